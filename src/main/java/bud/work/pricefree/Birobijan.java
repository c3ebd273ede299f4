package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Биробиджан и ЕАО: the page birobijan.php, offline OfflineVologda. */
public class Birobijan extends RegionPage {
    public Birobijan() {
        super("birobijan", OfflineVologda.class);
    }
}
