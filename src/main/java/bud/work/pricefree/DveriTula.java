/*
 * Wires DverTula into OwnPriceList: getDverTulaList loads rows, OwnPriceAdapter shows them,
 * AddRecordDverTula is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDverTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDverTula;

/** Own price list DverTula, shown by OwnPriceAdapter. */
public class DveriTula extends OwnPriceList {
    public DveriTula() {
        // The adapter receives UpdateRecordDverTula and deletePersonRecordDverTula; the list
        // argument is ignored.
        super(DatabaseAccess::getDverTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDverTula.class, DatabaseAccess::deletePersonRecordDverTula),
                AddRecordDverTula.class);
    }
}
