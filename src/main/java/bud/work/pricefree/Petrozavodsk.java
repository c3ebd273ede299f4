package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Петрозаводск и Карелия: the page petrozavodsk.php, offline OfflineSmolensk. */
public class Petrozavodsk extends RegionPage {
    public Petrozavodsk() {
        super("petrozavodsk", OfflineSmolensk.class);
    }
}
