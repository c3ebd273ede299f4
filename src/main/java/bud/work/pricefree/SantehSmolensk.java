/*
 * Gives OwnPriceList the SantehSmol rows from DatabaseAccess, the AdapterSantehSmol constructor as
 * its adapter factory, and AddRecordSantehSmol for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSantehSmol;
import bud.work.pricefree.RegionAdapter.AdapterSantehSmol;

/** Own price list SantehSmol, shown by AdapterSantehSmol. */
public class SantehSmolensk extends OwnPriceList {
    public SantehSmolensk() {
        super(DatabaseAccess::getSantehSmolList, AdapterSantehSmol::new,
                AddRecordSantehSmol.class);
    }
}
