package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Курган и обл.: the page kurgan.php, offline OfflineVologda. */
public class Kurgan extends RegionPage {
    public Kurgan() {
        super("kurgan", OfflineVologda.class);
    }
}
