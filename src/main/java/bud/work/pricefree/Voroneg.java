package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Воронеж и обл.: the page voroneg.php, offline OfflineTula. */
public class Voroneg extends RegionPage {
    public Voroneg() {
        super("voroneg", OfflineTula.class);
    }
}
