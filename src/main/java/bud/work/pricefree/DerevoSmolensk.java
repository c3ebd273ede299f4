/*
 * Gives OwnPriceList the DerevoSmol loader getDerevoSmolList, an OwnPriceAdapter factory and
 * AddRecordDerevoSmol.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDerevoSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDerevoSmol;

/** Own price list DerevoSmol, shown by OwnPriceAdapter. */
public class DerevoSmolensk extends OwnPriceList {
    public DerevoSmolensk() {
        // Rows and context reach the adapter together with UpdateRecordDerevoSmol and
        // deletePersonRecordDerevoSmol; list goes unused.
        super(DatabaseAccess::getDerevoSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDerevoSmol.class, DatabaseAccess::deletePersonRecordDerevoSmol),
                AddRecordDerevoSmol.class);
    }
}
