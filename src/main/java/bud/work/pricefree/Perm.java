package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Пермь и Пермский край: the page perm.php, offline OfflineSmolensk. */
public class Perm extends RegionPage {
    public Perm() {
        super("perm", OfflineSmolensk.class);
    }
}
