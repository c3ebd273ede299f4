package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Иваново и обл.: the page ivanovo.php, offline OfflineVologda. */
public class Ivanovo extends RegionPage {
    public Ivanovo() {
        super("ivanovo", OfflineVologda.class);
    }
}
