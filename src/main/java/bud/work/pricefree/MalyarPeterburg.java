/*
 * Lists the MalyarPeter rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordMalyarPeter from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordMalyarPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordMalyarPeter;

/** Own price list MalyarPeter, shown by OwnPriceAdapter. */
public class MalyarPeterburg extends OwnPriceList {
    public MalyarPeterburg() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getMalyarPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordMalyarPeter.class, DatabaseAccess::deletePersonRecordMalyarPeter),
                AddRecordMalyarPeter.class);
    }
}
