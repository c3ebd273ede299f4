package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Белгород и обл.: the page belgorod.php, offline OfflineSmolensk. */
public class Belgorod extends RegionPage {
    public Belgorod() {
        super("belgorod", OfflineSmolensk.class);
    }
}
