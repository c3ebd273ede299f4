package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Грозный и Чеченская Республика: the page grozniy.php, offline OfflineVologda. */
public class Grozniy extends RegionPage {
    public Grozniy() {
        super("grozniy", OfflineVologda.class);
    }
}
