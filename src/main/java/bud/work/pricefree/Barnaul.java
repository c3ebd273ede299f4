package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Барнаул и Алтайский край: the page barnaul.php, offline OfflineVologda. */
public class Barnaul extends RegionPage {
    public Barnaul() {
        super("barnaul", OfflineVologda.class);
    }
}
