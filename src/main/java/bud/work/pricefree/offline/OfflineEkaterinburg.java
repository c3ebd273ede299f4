/*
 * Builds Ekaterinburg's offline price menu by passing OfflineMenu 28 list classes, one for each
 * category name, in NAMES order. OfflineMenu keeps them in LISTS, so a tap on row i starts
 * LISTS[i]: position 0 opens ZemlyanEkaterOffline and position 27 opens DemontagEkaterOffline.
 * Moving a class in this call changes which list a category name opens.
 */
package bud.work.pricefree.offline;

/**
 * The offline price menu of Ekaterinburg: the 28 categories, each opening its list {@code <Cat>EkaterOffline}.
 */
public class OfflineEkaterinburg extends OfflineMenu {
    public OfflineEkaterinburg() {
        super(ZemlyanEkaterOffline.class, BetonEkaterOffline.class, KladkaEkaterOffline.class,
                FasadEkaterOffline.class, KrovelEkaterOffline.class, StyagkaEkaterOffline.class,
                NapolnieEkaterOffline.class, StukaturEkaterOffline.class, GipsEkaterOffline.class,
                OblizEkaterOffline.class, MalyarEkaterOffline.class, OboiEkaterOffline.class,
                DecorEkaterOffline.class, OknaEkaterOffline.class, DverEkaterOffline.class,
                PotolokEkaterOffline.class, NatyagnieEkaterOffline.class, ElectromontagEkaterOffline.class,
                SantehEkaterOffline.class, OtoplenieEkaterOffline.class, KlimatEkaterOffline.class,
                IzolEkaterOffline.class, SvarkaEkaterOffline.class, DerevoEkaterOffline.class,
                ZaborEkaterOffline.class, TrotuarEkaterOffline.class, DrenagEkaterOffline.class,
                DemontagEkaterOffline.class);
    }
}
