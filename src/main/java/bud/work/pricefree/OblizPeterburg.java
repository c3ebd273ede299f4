/*
 * Lists the OblizPeter rows from DatabaseAccess in their own adapter and opens AddRecordOblizPeter
 * from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordOblizPeter;
import bud.work.pricefree.RegionAdapter.AdapterOblizPeter;

/** Own price list OblizPeter, shown by AdapterOblizPeter. */
public class OblizPeterburg extends OwnPriceList {
    public OblizPeterburg() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getOblizPeterList, AdapterOblizPeter::new,
                AddRecordOblizPeter.class);
    }
}
