/*
 * Wires DerevoTula into OwnPriceList: getDerevoTulaList supplies rows, OwnPriceAdapter shows them,
 * and AddRecordDerevoTula is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDerevoTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDerevoTula;

/** Own price list DerevoTula, shown by OwnPriceAdapter. */
public class DerevoTula extends OwnPriceList {
    public DerevoTula() {
        // The adapter carries UpdateRecordDerevoTula and deletePersonRecordDerevoTula; the list
        // parameter is ignored.
        super(DatabaseAccess::getDerevoTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDerevoTula.class, DatabaseAccess::deletePersonRecordDerevoTula),
                AddRecordDerevoTula.class);
    }
}
