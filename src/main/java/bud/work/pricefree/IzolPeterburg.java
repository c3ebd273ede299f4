/*
 * Configures OwnPriceList for IzolPeter: rows from getIzolPeterList, display through
 * OwnPriceAdapter, and AddRecordIzolPeter as the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordIzolPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordIzolPeter;

/** Own price list IzolPeter, shown by OwnPriceAdapter. */
public class IzolPeterburg extends OwnPriceList {
    public IzolPeterburg() {
        // Only rows and context are forwarded, plus UpdateRecordIzolPeter and the
        // deletePersonRecordIzolPeter reference.
        super(DatabaseAccess::getIzolPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordIzolPeter.class, DatabaseAccess::deletePersonRecordIzolPeter),
                AddRecordIzolPeter.class);
    }
}
