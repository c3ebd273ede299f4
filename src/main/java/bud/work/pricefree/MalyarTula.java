/*
 * Lists the MalyarTula rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordMalyarTula from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordMalyarTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordMalyarTula;

/** Own price list MalyarTula, shown by OwnPriceAdapter. */
public class MalyarTula extends OwnPriceList {
    public MalyarTula() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getMalyarTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordMalyarTula.class, DatabaseAccess::deletePersonRecordMalyarTula),
                AddRecordMalyarTula.class);
    }
}
