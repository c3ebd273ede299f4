/*
 * Builds Vologda's offline price menu by passing OfflineMenu 28 list classes, one for each
 * category name, in NAMES order. A tap on row i starts LISTS[i], so position 0 opens
 * ZemlyanVologdaOffline and position 20, Климатическое оборудование, opens KlimatVologdaOffline.
 * Reordering this call changes which list a category name leads to.
 */
package bud.work.pricefree.offline;

/**
 * The offline price menu of Vologda: the 28 categories, each opening its list {@code <Cat>VologdaOffline}.
 */
public class OfflineVologda extends OfflineMenu {
    public OfflineVologda() {
        super(ZemlyanVologdaOffline.class, BetonVologdaOffline.class, KladkaVologdaOffline.class,
                FasadVologdaOffline.class, KrovelVologdaOffline.class, StyagkaVologdaOffline.class,
                NapolnieVologdaOffline.class, StukaturVologdaOffline.class, GipsVologdaOffline.class,
                OblizVologdaOffline.class, MalyarVologdaOffline.class, OboiVologdaOffline.class,
                DecorVologdaOffline.class, OknaVologdaOffline.class, DverVologdaOffline.class,
                PotolokVologdaOffline.class, NatyagnieVologdaOffline.class, ElectromontagVologdaOffline.class,
                SantehVologdaOffline.class, OtoplenieVologdaOffline.class, KlimatVologdaOffline.class,
                IzolVologdaOffline.class, SvarkaVologdaOffline.class, DerevoVologdaOffline.class,
                ZaborVologdaOffline.class, TrotuarVologdaOffline.class, DrenagVologdaOffline.class,
                DemontagVologdaOffline.class);
    }
}
