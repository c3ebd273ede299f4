package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Казань и Татарстан: the page kazan.php, offline OfflineTula. */
public class Kazan extends RegionPage {
    public Kazan() {
        super("kazan", OfflineTula.class);
    }
}
