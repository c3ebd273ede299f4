/*
 * Sets up OwnPriceList for DerevoVolog with getDerevoVologList, an OwnPriceAdapter factory and the
 * AddRecordDerevoVolog class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDerevoVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDerevoVolog;

/** Own price list DerevoVolog, shown by OwnPriceAdapter. */
public class DerevoVologda extends OwnPriceList {
    public DerevoVologda() {
        // Only rows and context are forwarded, plus UpdateRecordDerevoVolog and the
        // deletePersonRecordDerevoVolog reference.
        super(DatabaseAccess::getDerevoVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDerevoVolog.class, DatabaseAccess::deletePersonRecordDerevoVolog),
                AddRecordDerevoVolog.class);
    }
}
