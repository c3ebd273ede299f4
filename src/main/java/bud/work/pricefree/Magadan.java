package bud.work.pricefree;

import bud.work.pricefree.offline.OfflinePeterburg;

/** Магадан и обл.: the page magadan.php, offline OfflinePeterburg. */
public class Magadan extends RegionPage {
    public Magadan() {
        super("magadan", OfflinePeterburg.class);
    }
}
