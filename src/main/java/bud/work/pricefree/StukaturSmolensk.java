/*
 * Gives OwnPriceList the StukSmol rows from DatabaseAccess, the AdapterStukSmol constructor as
 * adapter factory, and AddRecordStukSmol for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordStukSmol;
import bud.work.pricefree.RegionAdapter.AdapterStukSmol;

/** Own price list StukSmol, shown by AdapterStukSmol. */
public class StukaturSmolensk extends OwnPriceList {
    public StukaturSmolensk() {
        super(DatabaseAccess::getStukSmolList, AdapterStukSmol::new,
                AddRecordStukSmol.class);
    }
}
