/*
 * Hands OwnPriceList the ZemlyaMos parts: reader getZemlyaMosList, the AdapterZemlyaMos
 * constructor and the AddRecordZemlyaMos activity.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordZemlyaMos;
import bud.work.pricefree.RegionAdapter.AdapterZemlyaMos;

/** Own price list ZemlyaMos, shown by AdapterZemlyaMos. */
public class ZemlyanRabot extends OwnPriceList {
    public ZemlyanRabot() {
        super(DatabaseAccess::getZemlyaMosList, AdapterZemlyaMos::new,
                AddRecordZemlyaMos.class);
    }
}
