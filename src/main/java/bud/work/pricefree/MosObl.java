package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineMosObl;

/** Москва и обл.: the page moscow.php, offline OfflineMosObl. */
public class MosObl extends RegionPage {
    public MosObl() {
        super("moscow", OfflineMosObl.class);
    }
}
