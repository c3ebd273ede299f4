package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineEkaterinburg;

/** Екатеринбург и обл.: the page ekaterinburg.php, offline OfflineEkaterinburg. */
public class Ekaterinburg extends RegionPage {
    public Ekaterinburg() {
        super("ekaterinburg", OfflineEkaterinburg.class);
    }
}
