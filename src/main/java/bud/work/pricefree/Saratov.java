package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Саратов и обл.: the page saratov.php, offline OfflineVologda. */
public class Saratov extends RegionPage {
    public Saratov() {
        super("saratov", OfflineVologda.class);
    }
}
