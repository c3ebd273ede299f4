package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Хабаровск и Хабаровский край: the page habarovsk.php, offline OfflineTula. */
public class Habarovsk extends RegionPage {
    public Habarovsk() {
        super("habarovsk", OfflineTula.class);
    }
}
