package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Ярославль и обл.: the page yaroslavl.php, offline OfflineTula. */
public class Yaroslavl extends RegionPage {
    public Yaroslavl() {
        super("yaroslavl", OfflineTula.class);
    }
}
