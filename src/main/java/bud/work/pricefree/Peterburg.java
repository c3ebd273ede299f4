package bud.work.pricefree;

import bud.work.pricefree.offline.OfflinePeterburg;

/** Санкт-Петербург и обл.: the page peterburg.php, offline OfflinePeterburg. */
public class Peterburg extends RegionPage {
    public Peterburg() {
        super("peterburg", OfflinePeterburg.class);
    }
}
