package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Мурманск и обл.: the page murmansk.php, offline OfflineTula. */
public class Murmansk extends RegionPage {
    public Murmansk() {
        super("murmansk", OfflineTula.class);
    }
}
