package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Красноярск и Красноярский край: the page krasnoyarsk.php, offline OfflineSmolensk. */
public class Krasnoyarsk extends RegionPage {
    public Krasnoyarsk() {
        super("krasnoyarsk", OfflineSmolensk.class);
    }
}
