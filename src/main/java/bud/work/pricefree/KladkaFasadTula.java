/*
 * Lists the KladFasadTula rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKladFasadTula from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKladFasadTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKladFasadTula;

/** Own price list KladFasadTula, shown by OwnPriceAdapter. */
public class KladkaFasadTula extends OwnPriceList {
    public KladkaFasadTula() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKladFasadTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKladFasadTula.class, DatabaseAccess::deletePersonRecordKladFasadTula),
                AddRecordKladFasadTula.class);
    }
}
