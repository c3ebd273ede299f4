package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Чебоксары и Чувашская Республика: the page cheboksary.php, offline OfflineSmolensk. */
public class Cheboksary extends RegionPage {
    public Cheboksary() {
        super("cheboksary", OfflineSmolensk.class);
    }
}
