/*
 * Lists the ObstroyTula rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordObstroyTula from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordObstroyTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordObstroyTula;

/** Own price list ObstroyTula, shown by OwnPriceAdapter. */
public class ObstroyTula extends OwnPriceList {
    public ObstroyTula() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getObstroyTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordObstroyTula.class, DatabaseAccess::deletePersonRecordObstroyTula),
                AddRecordObstroyTula.class);
    }
}
