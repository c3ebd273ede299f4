/*
 * Gives OwnPriceList the StukTula rows from DatabaseAccess, the AdapterStukTula constructor as
 * adapter factory, and AddRecordStukTula for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordStukTula;
import bud.work.pricefree.RegionAdapter.AdapterStukTula;

/** Own price list StukTula, shown by AdapterStukTula. */
public class StukaturTula extends OwnPriceList {
    public StukaturTula() {
        super(DatabaseAccess::getStukTulaList, AdapterStukTula::new,
                AddRecordStukTula.class);
    }
}
