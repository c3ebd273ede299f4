package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Владимир и обл.: the page vladimir.php, offline OfflineSmolensk. */
public class Vladimir extends RegionPage {
    public Vladimir() {
        super("vladimir", OfflineSmolensk.class);
    }
}
