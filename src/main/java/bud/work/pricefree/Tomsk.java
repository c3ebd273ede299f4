package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Томск и обл.: the page tomsk.php, offline OfflineSmolensk. */
public class Tomsk extends RegionPage {
    public Tomsk() {
        super("tomsk", OfflineSmolensk.class);
    }
}
