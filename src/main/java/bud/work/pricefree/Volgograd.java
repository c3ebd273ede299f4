package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Волгоград и обл.: the page volgograd.php, offline OfflineTula. */
public class Volgograd extends RegionPage {
    public Volgograd() {
        super("volgograd", OfflineTula.class);
    }
}
