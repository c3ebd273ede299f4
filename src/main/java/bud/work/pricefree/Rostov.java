package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Ростов-на-Дону и обл.: the page rostovnadonu.php, offline OfflineTula. */
public class Rostov extends RegionPage {
    public Rostov() {
        super("rostovnadonu", OfflineTula.class);
    }
}
