/*
 * Hands OwnPriceList the ZemlyaTula parts: DatabaseAccess reader getZemlyaTulaList, the
 * AdapterZemlyaTula constructor and the AddRecordZemlyaTula activity.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordZemlyaTula;
import bud.work.pricefree.RegionAdapter.AdapterZemlyaTula;

/** Own price list ZemlyaTula, shown by AdapterZemlyaTula. */
public class ZemlyanRabotTula extends OwnPriceList {
    public ZemlyanRabotTula() {
        super(DatabaseAccess::getZemlyaTulaList, AdapterZemlyaTula::new,
                AddRecordZemlyaTula.class);
    }
}
