/*
 * Hands OwnPriceList the ZemlyaEkater parts: the DatabaseAccess reader getZemlyaEkaterList, the
 * AdapterZemlyaEkater constructor and the AddRecordZemlyaEkater activity.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordZemlyaEkater;
import bud.work.pricefree.RegionAdapter.AdapterZemlyaEkater;

/** Own price list ZemlyaEkater, shown by AdapterZemlyaEkater. */
public class ZemlyanRabotEkaterinburg extends OwnPriceList {
    public ZemlyanRabotEkaterinburg() {
        super(DatabaseAccess::getZemlyaEkaterList, AdapterZemlyaEkater::new,
                AddRecordZemlyaEkater.class);
    }
}
