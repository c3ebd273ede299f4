/*
 * Lists the KladFasadMos rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKladFasadMos from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKladFasadMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKladFasadMos;

/** Own price list KladFasadMos, shown by OwnPriceAdapter. */
public class KladkaFasad extends OwnPriceList {
    public KladkaFasad() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKladFasadMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKladFasadMos.class, DatabaseAccess::deletePersonRecordKladFasadMos),
                AddRecordKladFasadMos.class);
    }
}
