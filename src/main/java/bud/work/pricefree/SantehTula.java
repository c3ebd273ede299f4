/*
 * Gives OwnPriceList the SantehTula rows from DatabaseAccess, the AdapterSantehTula constructor as
 * adapter factory, and AddRecordSantehTula for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSantehTula;
import bud.work.pricefree.RegionAdapter.AdapterSantehTula;

/** Own price list SantehTula, shown by AdapterSantehTula. */
public class SantehTula extends OwnPriceList {
    public SantehTula() {
        super(DatabaseAccess::getSantehTulaList, AdapterSantehTula::new,
                AddRecordSantehTula.class);
    }
}
