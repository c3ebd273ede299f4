package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineVologda;

/** Горно-Алтайск и Республика Алтай: the page gornoaltaysk.php, offline OfflineVologda. */
public class Gornoaltaysk extends RegionPage {
    public Gornoaltaysk() {
        super("gornoaltaysk", OfflineVologda.class);
    }
}
