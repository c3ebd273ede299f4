package bud.work.pricefree;

import bud.work.pricefree.offline.OfflinePeterburg;

/** Владивосток и Приморский край: the page vladivostok.php, offline OfflinePeterburg. */
public class Vladivostok extends RegionPage {
    public Vladivostok() {
        super("vladivostok", OfflinePeterburg.class);
    }
}
