/*
 * Binds OwnPriceList to DerevoMos: getDerevoMosList loads rows, OwnPriceAdapter displays them, and
 * AddRecordDerevoMos is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDerevoMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDerevoMos;

/** Own price list DerevoMos, shown by OwnPriceAdapter. */
public class Derevo extends OwnPriceList {
    public Derevo() {
        // Of the lambda's three arguments only rows and context are used.
        super(DatabaseAccess::getDerevoMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDerevoMos.class, DatabaseAccess::deletePersonRecordDerevoMos),
                AddRecordDerevoMos.class);
    }
}
