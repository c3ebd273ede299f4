package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Кемерово и обл.: the page kemerovo.php, offline OfflineSmolensk. */
public class Kemerovo extends RegionPage {
    public Kemerovo() {
        super("kemerovo", OfflineSmolensk.class);
    }
}
