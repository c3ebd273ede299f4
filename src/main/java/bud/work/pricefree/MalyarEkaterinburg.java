/*
 * Lists the MalyarEkater rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordMalyarEkater from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordMalyarEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordMalyarEkater;

/** Own price list MalyarEkater, shown by OwnPriceAdapter. */
public class MalyarEkaterinburg extends OwnPriceList {
    public MalyarEkaterinburg() {
        // OwnPriceList.onCreate reads these rows once per screen creation and passes them to the
        // lambda, which leaves its RecyclerView argument unused.
        super(DatabaseAccess::getMalyarEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordMalyarEkater.class, DatabaseAccess::deletePersonRecordMalyarEkater),
                AddRecordMalyarEkater.class);
    }
}
