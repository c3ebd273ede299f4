/*
 * Gives OwnPriceList the StukVolog rows from DatabaseAccess, the AdapterStukVolog constructor as
 * adapter factory, and AddRecordStukVolog for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordStukVolog;
import bud.work.pricefree.RegionAdapter.AdapterStukVolog;

/** Own price list StukVolog, shown by AdapterStukVolog. */
public class StukaturVologda extends OwnPriceList {
    public StukaturVologda() {
        super(DatabaseAccess::getStukVologList, AdapterStukVolog::new,
                AddRecordStukVolog.class);
    }
}
