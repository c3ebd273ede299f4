package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Липецк и обл.: the page lipezk.php, offline OfflineSmolensk. */
public class Lipezk extends RegionPage {
    public Lipezk() {
        super("lipezk", OfflineSmolensk.class);
    }
}
