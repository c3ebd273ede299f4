package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Челябинск и обл.: the page chelyabinsk.php, offline OfflineTula. */
public class Chelyabinsk extends RegionPage {
    public Chelyabinsk() {
        super("chelyabinsk", OfflineTula.class);
    }
}
