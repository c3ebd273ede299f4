/*
 * Lists the KrovelSmol rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKrovelSmol from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKrovelSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKrovelSmol;

/** Own price list KrovelSmol, shown by OwnPriceAdapter. */
public class KrovelSmolensk extends OwnPriceList {
    public KrovelSmolensk() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKrovelSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKrovelSmol.class, DatabaseAccess::deletePersonRecordKrovelSmol),
                AddRecordKrovelSmol.class);
    }
}
