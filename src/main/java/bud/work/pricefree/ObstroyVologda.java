/*
 * Lists the ObstroyVolog rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordObstroyVolog from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordObstroyVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordObstroyVolog;

/** Own price list ObstroyVolog, shown by OwnPriceAdapter. */
public class ObstroyVologda extends OwnPriceList {
    public ObstroyVologda() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getObstroyVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordObstroyVolog.class, DatabaseAccess::deletePersonRecordObstroyVolog),
                AddRecordObstroyVolog.class);
    }
}
