package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineSmolensk;

/** Южно-Сахалинск и Сахалинская обл.: the page sahalin.php, offline OfflineSmolensk. */
public class Sahalin extends RegionPage {
    public Sahalin() {
        super("sahalin", OfflineSmolensk.class);
    }
}
