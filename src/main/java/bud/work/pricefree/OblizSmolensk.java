/*
 * Lists the OblizSmol rows from DatabaseAccess in their own adapter and opens AddRecordOblizSmol
 * from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordOblizSmol;
import bud.work.pricefree.RegionAdapter.AdapterOblizSmol;

/** Own price list OblizSmol, shown by AdapterOblizSmol. */
public class OblizSmolensk extends OwnPriceList {
    public OblizSmolensk() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getOblizSmolList, AdapterOblizSmol::new,
                AddRecordOblizSmol.class);
    }
}
