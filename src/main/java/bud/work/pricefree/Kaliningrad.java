package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Калининград и обл.: the page kaliningrad.php, offline OfflineTula. */
public class Kaliningrad extends RegionPage {
    public Kaliningrad() {
        super("kaliningrad", OfflineTula.class);
    }
}
