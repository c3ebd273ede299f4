/*
 * Binds OwnPriceList to GipsVolog: getGipsVologList supplies rows, OwnPriceAdapter shows them, and
 * AddRecordGipsVolog is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordGipsVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordGipsVolog;

/** Own price list GipsVolog, shown by OwnPriceAdapter. */
public class GipsVologda extends OwnPriceList {
    public GipsVologda() {
        // The adapter is tied to UpdateRecordGipsVolog and deletePersonRecordGipsVolog; the list
        // argument is ignored.
        super(DatabaseAccess::getGipsVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordGipsVolog.class, DatabaseAccess::deletePersonRecordGipsVolog),
                AddRecordGipsVolog.class);
    }
}
