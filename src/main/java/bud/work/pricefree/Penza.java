package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Пенза и обл.: the page penza.php, offline OfflineVologda. */
public class Penza extends RegionPage {
    public Penza() {
        super("penza", OfflineVologda.class);
    }
}
