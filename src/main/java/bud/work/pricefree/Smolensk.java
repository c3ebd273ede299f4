package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Смоленск и обл.: the page smolensk.php, offline OfflineSmolensk. */
public class Smolensk extends RegionPage {
    public Smolensk() {
        super("smolensk", OfflineSmolensk.class);
    }
}
