/*
 * Lists the MalyarMos rows read from DatabaseAccess, handing the adapter their edit form and
 * delete call, and opens AddRecordMalyarMos from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordMalyarMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordMalyarMos;

/** Own price list MalyarMos, shown by OwnPriceAdapter. */
public class Malyar extends OwnPriceList {
    public Malyar() {
        // OwnPriceList.onCreate reads these rows once and passes them to the lambda, which leaves
        // its RecyclerView argument unused.
        super(DatabaseAccess::getMalyarMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordMalyarMos.class, DatabaseAccess::deletePersonRecordMalyarMos),
                AddRecordMalyarMos.class);
    }
}
