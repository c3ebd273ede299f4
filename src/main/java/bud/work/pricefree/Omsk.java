package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Омск и обл.: the page omsk.php, offline OfflineTula. */
public class Omsk extends RegionPage {
    public Omsk() {
        super("omsk", OfflineTula.class);
    }
}
