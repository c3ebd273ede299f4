/*
 * Lists the MalyarSmol rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordMalyarSmol from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordMalyarSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordMalyarSmol;

/** Own price list MalyarSmol, shown by OwnPriceAdapter. */
public class MalyarSmolensk extends OwnPriceList {
    public MalyarSmolensk() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getMalyarSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordMalyarSmol.class, DatabaseAccess::deletePersonRecordMalyarSmol),
                AddRecordMalyarSmol.class);
    }
}
