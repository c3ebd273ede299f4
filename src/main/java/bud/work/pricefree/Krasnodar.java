package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineEkaterinburg;

/** Краснодар и Краснодарский край: the page krasnodar.php, offline OfflineEkaterinburg. */
public class Krasnodar extends RegionPage {
    public Krasnodar() {
        super("krasnodar", OfflineEkaterinburg.class);
    }
}
