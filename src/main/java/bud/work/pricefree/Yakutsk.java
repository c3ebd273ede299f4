package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Якутск и Якутия: the page yakutsk.php, offline OfflineTula. */
public class Yakutsk extends RegionPage {
    public Yakutsk() {
        super("yakutsk", OfflineTula.class);
    }
}
