/*
 * Hands OwnPriceList the ZemlyaPeter parts: the DatabaseAccess reader getZemlyaPeterList, the
 * AdapterZemlyaPeter constructor and the AddRecordZemlyaPeter activity.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordZemlyaPeter;
import bud.work.pricefree.RegionAdapter.AdapterZemlyaPeter;

/** Own price list ZemlyaPeter, shown by AdapterZemlyaPeter. */
public class ZemlyanRabotPeterburg extends OwnPriceList {
    public ZemlyanRabotPeterburg() {
        super(DatabaseAccess::getZemlyaPeterList, AdapterZemlyaPeter::new,
                AddRecordZemlyaPeter.class);
    }
}
