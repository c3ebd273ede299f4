/*
 * Lists the MalyarVolog rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordMalyarVolog from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordMalyarVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordMalyarVolog;

/** Own price list MalyarVolog, shown by OwnPriceAdapter. */
public class MalyarVologda extends OwnPriceList {
    public MalyarVologda() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getMalyarVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordMalyarVolog.class, DatabaseAccess::deletePersonRecordMalyarVolog),
                AddRecordMalyarVolog.class);
    }
}
