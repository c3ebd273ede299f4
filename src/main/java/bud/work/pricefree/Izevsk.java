package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Ижевск и Удмуртия: the page izevsk.php, offline OfflineVologda. */
public class Izevsk extends RegionPage {
    public Izevsk() {
        super("izevsk", OfflineVologda.class);
    }
}
