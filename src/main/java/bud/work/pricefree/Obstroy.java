/*
 * Lists the ObstroyMos rows from DatabaseAccess in their own adapter and opens AddRecordObstroyMos
 * from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordObstroyMos;
import bud.work.pricefree.RegionAdapter.AdapterObstroyMos;

/** Own price list ObstroyMos, shown by AdapterObstroyMos. */
public class Obstroy extends OwnPriceList {
    public Obstroy() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getObstroyMosList, AdapterObstroyMos::new,
                AddRecordObstroyMos.class);
    }
}
