/*
 * Gives OwnPriceList the SvarkaSmol rows from DatabaseAccess, the AdapterSvarkaSmol constructor as
 * its adapter factory, and AddRecordSvarkaSmol for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSvarkaSmol;
import bud.work.pricefree.RegionAdapter.AdapterSvarkaSmol;

/** Own price list SvarkaSmol, shown by AdapterSvarkaSmol. */
public class SvarkaSmolensk extends OwnPriceList {
    public SvarkaSmolensk() {
        super(DatabaseAccess::getSvarkaSmolList, AdapterSvarkaSmol::new,
                AddRecordSvarkaSmol.class);
    }
}
