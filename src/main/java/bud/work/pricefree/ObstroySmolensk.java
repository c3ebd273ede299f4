/*
 * Lists the ObstroySmol rows from DatabaseAccess in their own adapter and opens
 * AddRecordObstroySmol from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordObstroySmol;
import bud.work.pricefree.RegionAdapter.AdapterObstroySmol;

/** Own price list ObstroySmol, shown by AdapterObstroySmol. */
public class ObstroySmolensk extends OwnPriceList {
    public ObstroySmolensk() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getObstroySmolList, AdapterObstroySmol::new,
                AddRecordObstroySmol.class);
    }
}
