/*
 * Lists the ObstroyPeter rows from DatabaseAccess in their own adapter and opens
 * AddRecordObstroyPeter from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordObstroyPeter;
import bud.work.pricefree.RegionAdapter.AdapterObstroyPeter;

/** Own price list ObstroyPeter, shown by AdapterObstroyPeter. */
public class ObstroyPeterburg extends OwnPriceList {
    public ObstroyPeterburg() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getObstroyPeterList, AdapterObstroyPeter::new,
                AddRecordObstroyPeter.class);
    }
}
