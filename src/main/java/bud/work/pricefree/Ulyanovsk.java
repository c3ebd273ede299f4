package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Ульяновск и обл.: the page ulyanovsk.php, offline OfflineSmolensk. */
public class Ulyanovsk extends RegionPage {
    public Ulyanovsk() {
        super("ulyanovsk", OfflineSmolensk.class);
    }
}
