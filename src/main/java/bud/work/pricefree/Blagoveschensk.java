package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Благовещенск и Амурская обл.: the page blagoveschensk.php, offline OfflineVologda. */
public class Blagoveschensk extends RegionPage {
    public Blagoveschensk() {
        super("blagoveschensk", OfflineVologda.class);
    }
}
