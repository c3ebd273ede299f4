/*
 * Sets up OwnPriceList for DverVolog with getDverVologList, an OwnPriceAdapter factory and the
 * AddRecordDverVolog class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDverVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDverVolog;

/** Own price list DverVolog, shown by OwnPriceAdapter. */
public class DveriVologda extends OwnPriceList {
    public DveriVologda() {
        // Only rows and context pass through, together with UpdateRecordDverVolog and the
        // deletePersonRecordDverVolog reference.
        super(DatabaseAccess::getDverVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDverVolog.class, DatabaseAccess::deletePersonRecordDverVolog),
                AddRecordDverVolog.class);
    }
}
