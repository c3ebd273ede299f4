package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Орел и обл.: the page orel.php, offline OfflineVologda. */
public class Orel extends RegionPage {
    public Orel() {
        super("orel", OfflineVologda.class);
    }
}
