/*
 * Gives OwnPriceList the SantehPeter rows from DatabaseAccess, a factory for an OwnPriceAdapter
 * that edits through UpdateRecordSantehPeter and deletes through deletePersonRecordSantehPeter,
 * and AddRecordSantehPeter for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSantehPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordSantehPeter;

/** Own price list SantehPeter, shown by OwnPriceAdapter. */
public class SantehPeterburg extends OwnPriceList {
    public SantehPeterburg() {
        super(DatabaseAccess::getSantehPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordSantehPeter.class, DatabaseAccess::deletePersonRecordSantehPeter),
                AddRecordSantehPeter.class);
    }
}
