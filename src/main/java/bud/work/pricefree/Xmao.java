package bud.work.pricefree;

import bud.work.pricefree.offline.OfflineMosObl;

/** Ханты-Мансийск и ХМАО: the page xmao.php, offline OfflineMosObl. */
public class Xmao extends RegionPage {
    public Xmao() {
        super("xmao", OfflineMosObl.class);
    }
}
