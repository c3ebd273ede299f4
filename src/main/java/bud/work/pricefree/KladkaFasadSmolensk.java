/*
 * Lists the KladFasadSmol rows read from DatabaseAccess, handing the shared adapter their edit
 * form and delete call, and opens AddRecordKladFasadSmol from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKladFasadSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKladFasadSmol;

/** Own price list KladFasadSmol, shown by OwnPriceAdapter. */
public class KladkaFasadSmolensk extends OwnPriceList {
    public KladkaFasadSmolensk() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKladFasadSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKladFasadSmol.class, DatabaseAccess::deletePersonRecordKladFasadSmol),
                AddRecordKladFasadSmol.class);
    }
}
