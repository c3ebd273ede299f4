/*
 * Lists the OblizTula rows from DatabaseAccess in their own adapter and opens AddRecordOblizTula
 * from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordOblizTula;
import bud.work.pricefree.RegionAdapter.AdapterOblizTula;

/** Own price list OblizTula, shown by AdapterOblizTula. */
public class OblizTula extends OwnPriceList {
    public OblizTula() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getOblizTulaList, AdapterOblizTula::new,
                AddRecordOblizTula.class);
    }
}
