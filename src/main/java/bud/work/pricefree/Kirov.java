package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Киров и обл.: the page kirov.php, offline OfflineVologda. */
public class Kirov extends RegionPage {
    public Kirov() {
        super("kirov", OfflineVologda.class);
    }
}
