package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Нижний Новгород и обл.: the page nigniynovgorod.php, offline OfflineTula. */
public class NigniyNovgorod extends RegionPage {
    public NigniyNovgorod() {
        super("nigniynovgorod", OfflineTula.class);
    }
}
