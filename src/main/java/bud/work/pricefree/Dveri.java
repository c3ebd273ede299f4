/*
 * Binds OwnPriceList to DverMos: getDverMosList loads rows, OwnPriceAdapter renders them,
 * AddRecordDverMos is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDverMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDverMos;

/** Own price list DverMos, shown by OwnPriceAdapter. */
public class Dveri extends OwnPriceList {
    public Dveri() {
        // The lambda's list argument is not passed to the adapter.
        super(DatabaseAccess::getDverMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDverMos.class, DatabaseAccess::deletePersonRecordDverMos),
                AddRecordDverMos.class);
    }
}
