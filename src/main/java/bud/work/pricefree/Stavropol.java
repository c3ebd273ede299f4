package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Ставрополь и Ставропольский край: the page stavropol.php, offline OfflineSmolensk. */
public class Stavropol extends RegionPage {
    public Stavropol() {
        super("stavropol", OfflineSmolensk.class);
    }
}
