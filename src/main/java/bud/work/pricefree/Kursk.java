package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Курск и обл.: the page kursk.php, offline OfflineSmolensk. */
public class Kursk extends RegionPage {
    public Kursk() {
        super("kursk", OfflineSmolensk.class);
    }
}
