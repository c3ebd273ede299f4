/*
 * Gives OwnPriceList the StukPeter rows from DatabaseAccess, the AdapterStukPeter constructor as
 * its adapter factory, and AddRecordStukPeter for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordStukPeter;
import bud.work.pricefree.RegionAdapter.AdapterStukPeter;

/** Own price list StukPeter, shown by AdapterStukPeter. */
public class StukaturPeterburg extends OwnPriceList {
    public StukaturPeterburg() {
        super(DatabaseAccess::getStukPeterList, AdapterStukPeter::new,
                AddRecordStukPeter.class);
    }
}
