/*
 * Lists the KrovelPeter rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKrovelPeter from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKrovelPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKrovelPeter;

/** Own price list KrovelPeter, shown by OwnPriceAdapter. */
public class KrovelPeterburg extends OwnPriceList {
    public KrovelPeterburg() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKrovelPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKrovelPeter.class, DatabaseAccess::deletePersonRecordKrovelPeter),
                AddRecordKrovelPeter.class);
    }
}
