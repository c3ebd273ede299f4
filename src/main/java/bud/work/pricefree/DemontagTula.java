/*
 * Supplies OwnPriceList with DemontagTula data: getDemontagTulaList loads rows, OwnPriceAdapter
 * shows them, AddRecordDemontagTula is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDemontagTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDemontagTula;

/** Own price list DemontagTula, shown by OwnPriceAdapter. */
public class DemontagTula extends OwnPriceList {
    public DemontagTula() {
        // The factory ignores list and ties the adapter to UpdateRecordDemontagTula and
        // deletePersonRecordDemontagTula.
        super(DatabaseAccess::getDemontagTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDemontagTula.class, DatabaseAccess::deletePersonRecordDemontagTula),
                AddRecordDemontagTula.class);
    }
}
