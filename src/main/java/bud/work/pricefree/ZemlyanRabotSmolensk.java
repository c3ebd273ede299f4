/*
 * Hands OwnPriceList the ZemlyaSmol parts: DatabaseAccess reader getZemlyaSmolList, the
 * AdapterZemlyaSmol constructor and the AddRecordZemlyaSmol activity.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordZemlyaSmol;
import bud.work.pricefree.RegionAdapter.AdapterZemlyaSmol;

/** Own price list ZemlyaSmol, shown by AdapterZemlyaSmol. */
public class ZemlyanRabotSmolensk extends OwnPriceList {
    public ZemlyanRabotSmolensk() {
        super(DatabaseAccess::getZemlyaSmolList, AdapterZemlyaSmol::new,
                AddRecordZemlyaSmol.class);
    }
}
