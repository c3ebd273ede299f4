package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineEkaterinburg;

/** Новосибирск и обл.: the page novosibirsk.php, offline OfflineEkaterinburg. */
public class Novosibirsk extends RegionPage {
    public Novosibirsk() {
        super("novosibirsk", OfflineEkaterinburg.class);
    }
}
