/*
 * Lists the IzolTula rows read from DatabaseAccess, handing the adapter their edit form and delete
 * call, and opens AddRecordIzolTula from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordIzolTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordIzolTula;

/** Own price list IzolTula, shown by OwnPriceAdapter. */
public class IzolTula extends OwnPriceList {
    public IzolTula() {
        // OwnPriceList.onCreate reads these rows once and passes them to the lambda, which leaves
        // its RecyclerView argument unused.
        super(DatabaseAccess::getIzolTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordIzolTula.class, DatabaseAccess::deletePersonRecordIzolTula),
                AddRecordIzolTula.class);
    }
}
