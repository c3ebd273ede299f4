/*
 * Configures OwnPriceList for DemontagPeter: rows from getDemontagPeterList, display via
 * OwnPriceAdapter, adding through AddRecordDemontagPeter.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDemontagPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDemontagPeter;

/** Own price list DemontagPeter, shown by OwnPriceAdapter. */
public class DemontagPeterburg extends OwnPriceList {
    public DemontagPeterburg() {
        // Each adapter receives UpdateRecordDemontagPeter and the deletePersonRecordDemontagPeter
        // reference, while the list parameter goes unused.
        super(DatabaseAccess::getDemontagPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDemontagPeter.class, DatabaseAccess::deletePersonRecordDemontagPeter),
                AddRecordDemontagPeter.class);
    }
}
