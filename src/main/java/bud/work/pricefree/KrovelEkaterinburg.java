/*
 * Lists the KrovelEkater rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordKrovelEkater from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordKrovelEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordKrovelEkater;

/** Own price list KrovelEkater, shown by OwnPriceAdapter. */
public class KrovelEkaterinburg extends OwnPriceList {
    public KrovelEkaterinburg() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getKrovelEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordKrovelEkater.class, DatabaseAccess::deletePersonRecordKrovelEkater),
                AddRecordKrovelEkater.class);
    }
}
