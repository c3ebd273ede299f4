/*
 * Configures OwnPriceList for DverPeter: rows from getDverPeterList, displayed by OwnPriceAdapter,
 * added through AddRecordDverPeter.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDverPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDverPeter;

/** Own price list DverPeter, shown by OwnPriceAdapter. */
public class DveriPeterburg extends OwnPriceList {
    public DveriPeterburg() {
        // The factory ignores list and binds UpdateRecordDverPeter and deletePersonRecordDverPeter
        // to the adapter.
        super(DatabaseAccess::getDverPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDverPeter.class, DatabaseAccess::deletePersonRecordDverPeter),
                AddRecordDverPeter.class);
    }
}
