/*
 * Lists the KrovelMos rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKrovelMos from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKrovelMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKrovelMos;

/** Own price list KrovelMos, shown by OwnPriceAdapter. */
public class Krovel extends OwnPriceList {
    public Krovel() {
        // OwnPriceList.onCreate reads these rows once and passes them to the lambda, which leaves
        // its RecyclerView argument unused.
        super(DatabaseAccess::getKrovelMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKrovelMos.class, DatabaseAccess::deletePersonRecordKrovelMos),
                AddRecordKrovelMos.class);
    }
}
