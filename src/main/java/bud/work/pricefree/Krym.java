package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Симферополь и Крым: the page krym.php, offline OfflineTula. */
public class Krym extends RegionPage {
    public Krym() {
        super("krym", OfflineTula.class);
    }
}
