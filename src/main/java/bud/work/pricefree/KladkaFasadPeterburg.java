/*
 * Lists the KladFasadPeter rows read from DatabaseAccess, handing the shared adapter their edit
 * form and delete call, and opens AddRecordKladFasadPeter from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKladFasadPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKladFasadPeter;

/** Own price list KladFasadPeter, shown by OwnPriceAdapter. */
public class KladkaFasadPeterburg extends OwnPriceList {
    public KladkaFasadPeterburg() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKladFasadPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKladFasadPeter.class, DatabaseAccess::deletePersonRecordKladFasadPeter),
                AddRecordKladFasadPeter.class);
    }
}
