/*
 * Configures OwnPriceList for DerevoPeter: rows from getDerevoPeterList, shown by OwnPriceAdapter,
 * with AddRecordDerevoPeter as the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDerevoPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDerevoPeter;

/** Own price list DerevoPeter, shown by OwnPriceAdapter. */
public class DerevoPeterburg extends OwnPriceList {
    public DerevoPeterburg() {
        // The factory drops its list argument and fixes UpdateRecordDerevoPeter and
        // deletePersonRecordDerevoPeter for the adapter.
        super(DatabaseAccess::getDerevoPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDerevoPeter.class, DatabaseAccess::deletePersonRecordDerevoPeter),
                AddRecordDerevoPeter.class);
    }
}
