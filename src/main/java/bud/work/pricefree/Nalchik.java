package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Нальчик и Кабардино-Балкарская Республика: the page nalchik.php, offline OfflineVologda. */
public class Nalchik extends RegionPage {
    public Nalchik() {
        super("nalchik", OfflineVologda.class);
    }
}
