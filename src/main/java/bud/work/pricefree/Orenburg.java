package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Оренбург и обл.: the page orenburg.php, offline OfflineTula. */
public class Orenburg extends RegionPage {
    public Orenburg() {
        super("orenburg", OfflineTula.class);
    }
}
