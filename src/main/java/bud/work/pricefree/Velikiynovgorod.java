package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Великий Новгород и обл.: the page velikiynovgorod.php, offline OfflineSmolensk. */
public class Velikiynovgorod extends RegionPage {
    public Velikiynovgorod() {
        super("velikiynovgorod", OfflineSmolensk.class);
    }
}
