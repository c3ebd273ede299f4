/*
 * Sets up OwnPriceList for DemontagVolog with its loader, an OwnPriceAdapter factory and the
 * AddRecordDemontagVolog class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDemontagVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDemontagVolog;

/** Own price list DemontagVolog, shown by OwnPriceAdapter. */
public class DemontagVologda extends OwnPriceList {
    public DemontagVologda() {
        // The adapter gets UpdateRecordDemontagVolog and deletePersonRecordDemontagVolog besides
        // rows and context; the list argument is not used.
        super(DatabaseAccess::getDemontagVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDemontagVolog.class, DatabaseAccess::deletePersonRecordDemontagVolog),
                AddRecordDemontagVolog.class);
    }
}
