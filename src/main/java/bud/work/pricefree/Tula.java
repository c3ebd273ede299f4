package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Тула и обл.: the page tula.php, offline OfflineTula. */
public class Tula extends RegionPage {
    public Tula() {
        super("tula", OfflineTula.class);
    }
}
