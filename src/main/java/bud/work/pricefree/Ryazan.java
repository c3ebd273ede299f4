package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Рязань и обл.: the page ryazan.php, offline OfflineTula. */
public class Ryazan extends RegionPage {
    public Ryazan() {
        super("ryazan", OfflineTula.class);
    }
}
