/*
 * Gives OwnPriceList the SvarkaPeter rows from DatabaseAccess, the AdapterSvarkaPeter constructor
 * as its adapter factory, and AddRecordSvarkaPeter for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSvarkaPeter;
import bud.work.pricefree.RegionAdapter.AdapterSvarkaPeter;

/** Own price list SvarkaPeter, shown by AdapterSvarkaPeter. */
public class SvarkaPeterburg extends OwnPriceList {
    public SvarkaPeterburg() {
        super(DatabaseAccess::getSvarkaPeterList, AdapterSvarkaPeter::new,
                AddRecordSvarkaPeter.class);
    }
}
