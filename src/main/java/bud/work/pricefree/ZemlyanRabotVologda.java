/*
 * Hands OwnPriceList the ZemlyaVolog parts: DatabaseAccess reader getZemlyaVologList, the
 * AdapterZemlyaVolog constructor and the AddRecordZemlyaVolog activity.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordZemlyaVolog;
import bud.work.pricefree.RegionAdapter.AdapterZemlyaVolog;

/** Own price list ZemlyaVolog, shown by AdapterZemlyaVolog. */
public class ZemlyanRabotVologda extends OwnPriceList {
    public ZemlyanRabotVologda() {
        super(DatabaseAccess::getZemlyaVologList, AdapterZemlyaVolog::new,
                AddRecordZemlyaVolog.class);
    }
}
