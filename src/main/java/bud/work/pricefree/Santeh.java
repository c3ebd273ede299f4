/*
 * Gives OwnPriceList the SantehMos rows from DatabaseAccess, a factory for an OwnPriceAdapter that
 * edits through UpdateRecordSantehMos and deletes through deletePersonRecordSantehMos, and
 * AddRecordSantehMos for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSantehMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordSantehMos;

/** Own price list SantehMos, shown by OwnPriceAdapter. */
public class Santeh extends OwnPriceList {
    public Santeh() {
        super(DatabaseAccess::getSantehMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordSantehMos.class, DatabaseAccess::deletePersonRecordSantehMos),
                AddRecordSantehMos.class);
    }
}
