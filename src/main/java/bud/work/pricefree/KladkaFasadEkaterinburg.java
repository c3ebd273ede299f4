/*
 * Lists the KladFasadEkater rows read from DatabaseAccess, handing the shared adapter their edit
 * form and delete call, and opens AddRecordKladFasadEkater from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKladFasadEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKladFasadEkater;

/** Own price list KladFasadEkater, shown by OwnPriceAdapter. */
public class KladkaFasadEkaterinburg extends OwnPriceList {
    public KladkaFasadEkaterinburg() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKladFasadEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKladFasadEkater.class, DatabaseAccess::deletePersonRecordKladFasadEkater),
                AddRecordKladFasadEkater.class);
    }
}
