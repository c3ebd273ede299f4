package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Саранск и Республика Мордовия: the page saransk.php, offline OfflineVologda. */
public class Saransk extends RegionPage {
    public Saransk() {
        super("saransk", OfflineVologda.class);
    }
}
