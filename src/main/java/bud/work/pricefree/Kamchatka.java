package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineTula;

/** Петропавловск-Камчатский и Камчатка: the page kamchatka.php, offline OfflineTula. */
public class Kamchatka extends RegionPage {
    public Kamchatka() {
        super("kamchatka", OfflineTula.class);
    }
}
