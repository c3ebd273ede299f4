package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Брянск и обл.: the page bryansk.php, offline OfflineSmolensk. */
public class Bryansk extends RegionPage {
    public Bryansk() {
        super("bryansk", OfflineSmolensk.class);
    }
}
