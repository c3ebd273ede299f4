package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Кострома и обл.: the page kostroma.php, offline OfflineVologda. */
public class Kostroma extends RegionPage {
    public Kostroma() {
        super("kostroma", OfflineVologda.class);
    }
}
