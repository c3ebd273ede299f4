package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Махачкала и Дагестан: the page mahachkala.php, offline OfflineSmolensk. */
public class Mahachkala extends RegionPage {
    public Mahachkala() {
        super("mahachkala", OfflineSmolensk.class);
    }
}
