package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Калуга и обл.: the page kaluga.php, offline OfflineTula. */
public class Kaluga extends RegionPage {
    public Kaluga() {
        super("kaluga", OfflineTula.class);
    }
}
