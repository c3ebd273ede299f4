/*
 * Gives OwnPriceList the SantehEkater rows from DatabaseAccess, a factory for an OwnPriceAdapter
 * that edits through UpdateRecordSantehEkater and deletes through deletePersonRecordSantehEkater,
 * and AddRecordSantehEkater for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSantehEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordSantehEkater;

/** Own price list SantehEkater, shown by OwnPriceAdapter. */
public class SantehEkaterinburg extends OwnPriceList {
    public SantehEkaterinburg() {
        super(DatabaseAccess::getSantehEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordSantehEkater.class, DatabaseAccess::deletePersonRecordSantehEkater),
                AddRecordSantehEkater.class);
    }
}
