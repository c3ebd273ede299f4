/*
 * Lists the IzolSmol rows read from DatabaseAccess, handing the adapter their edit form and delete
 * call, and opens AddRecordIzolSmol from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordIzolSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordIzolSmol;

/** Own price list IzolSmol, shown by OwnPriceAdapter. */
public class IzolSmolensk extends OwnPriceList {
    public IzolSmolensk() {
        // OwnPriceList.onCreate reads these rows once and passes them to the lambda, which leaves
        // its RecyclerView argument unused.
        super(DatabaseAccess::getIzolSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordIzolSmol.class, DatabaseAccess::deletePersonRecordIzolSmol),
                AddRecordIzolSmol.class);
    }
}
