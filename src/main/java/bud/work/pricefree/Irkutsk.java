package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Иркутск и обл.: the page irkutsk.php, offline OfflineTula. */
public class Irkutsk extends RegionPage {
    public Irkutsk() {
        super("irkutsk", OfflineTula.class);
    }
}
