package bud.work.pricefree;

import bud.work.pricefree.offline.OfflinePeterburg;

/** Салехард и ЯНАО: the page yanao.php, offline OfflinePeterburg. */
public class Yanao extends RegionPage {
    public Yanao() {
        super("yanao", OfflinePeterburg.class);
    }
}
