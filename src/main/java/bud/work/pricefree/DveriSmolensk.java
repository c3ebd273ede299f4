/*
 * Hands OwnPriceList the DverSmol loader getDverSmolList, an OwnPriceAdapter factory and
 * AddRecordDverSmol.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDverSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDverSmol;

/** Own price list DverSmol, shown by OwnPriceAdapter. */
public class DveriSmolensk extends OwnPriceList {
    public DveriSmolensk() {
        // Rows and context are forwarded with UpdateRecordDverSmol and deletePersonRecordDverSmol;
        // list is unused.
        super(DatabaseAccess::getDverSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDverSmol.class, DatabaseAccess::deletePersonRecordDverSmol),
                AddRecordDverSmol.class);
    }
}
