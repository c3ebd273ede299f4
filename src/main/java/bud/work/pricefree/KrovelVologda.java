/*
 * Lists the KrovelVolog rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKrovelVolog from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKrovelVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKrovelVolog;

/** Own price list KrovelVolog, shown by OwnPriceAdapter. */
public class KrovelVologda extends OwnPriceList {
    public KrovelVologda() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKrovelVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKrovelVolog.class, DatabaseAccess::deletePersonRecordKrovelVolog),
                AddRecordKrovelVolog.class);
    }
}
