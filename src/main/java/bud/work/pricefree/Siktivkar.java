package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Сыктывкар и Республика Коми: the page siktivkar.php, offline OfflineVologda. */
public class Siktivkar extends RegionPage {
    public Siktivkar() {
        super("siktivkar", OfflineVologda.class);
    }
}
