/*
 * Lists the KladFasadVolog rows read from DatabaseAccess, handing the shared adapter their edit
 * form and delete call, and opens AddRecordKladFasadVolog from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKladFasadVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKladFasadVolog;

/** Own price list KladFasadVolog, shown by OwnPriceAdapter. */
public class KladkaFasadVologda extends OwnPriceList {
    public KladkaFasadVologda() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKladFasadVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKladFasadVolog.class, DatabaseAccess::deletePersonRecordKladFasadVolog),
                AddRecordKladFasadVolog.class);
    }
}
