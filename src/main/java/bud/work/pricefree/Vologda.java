package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Вологда и обл.: the page vologda.php, offline OfflineVologda. */
public class Vologda extends RegionPage {
    public Vologda() {
        super("vologda", OfflineVologda.class);
    }
}
