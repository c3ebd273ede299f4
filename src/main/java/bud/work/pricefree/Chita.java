package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Чита и Забайкальский край: the page chita.php, offline OfflineVologda. */
public class Chita extends RegionPage {
    public Chita() {
        super("chita", OfflineVologda.class);
    }
}
