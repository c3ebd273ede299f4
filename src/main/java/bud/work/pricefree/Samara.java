package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Самара и обл.: the page samara.php, offline OfflineSmolensk. */
public class Samara extends RegionPage {
    public Samara() {
        super("samara", OfflineSmolensk.class);
    }
}
