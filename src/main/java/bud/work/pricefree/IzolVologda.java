/*
 * Lists the IzolVolog rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordIzolVolog from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordIzolVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordIzolVolog;

/** Own price list IzolVolog, shown by OwnPriceAdapter. */
public class IzolVologda extends OwnPriceList {
    public IzolVologda() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getIzolVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordIzolVolog.class, DatabaseAccess::deletePersonRecordIzolVolog),
                AddRecordIzolVolog.class);
    }
}
