/*
 * Lists the KrovelTula rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKrovelTula from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKrovelTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKrovelTula;

/** Own price list KrovelTula, shown by OwnPriceAdapter. */
public class KrovelTula extends OwnPriceList {
    public KrovelTula() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKrovelTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKrovelTula.class, DatabaseAccess::deletePersonRecordKrovelTula),
                AddRecordKrovelTula.class);
    }
}
