/*
 * Lists the ObstroyEkater rows from DatabaseAccess in their own adapter and opens
 * AddRecordObstroyEkater from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordObstroyEkater;
import bud.work.pricefree.RegionAdapter.AdapterObstroyEkater;

/** Own price list ObstroyEkater, shown by AdapterObstroyEkater. */
public class ObstroyEkaterinburg extends OwnPriceList {
    public ObstroyEkaterinburg() {
        // The constructor reference fits Adapters.make, taking rows, context and the RecyclerView.
        super(DatabaseAccess::getObstroyEkaterList, AdapterObstroyEkater::new,
                AddRecordObstroyEkater.class);
    }
}
