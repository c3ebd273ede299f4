package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Тамбов и обл.: the page tambov.php, offline OfflineVologda. */
public class Tambov extends RegionPage {
    public Tambov() {
        super("tambov", OfflineVologda.class);
    }
}
