package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Черкесск и Карачаево-Черкесия: the page karachaevo.php, offline OfflineVologda. */
public class Karachaevo extends RegionPage {
    public Karachaevo() {
        super("karachaevo", OfflineVologda.class);
    }
}
