/*
 * Gives OwnPriceList the SantehVolog rows from DatabaseAccess, the AdapterSantehVolog constructor
 * as its adapter factory, and AddRecordSantehVolog for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSantehVolog;
import bud.work.pricefree.RegionAdapter.AdapterSantehVolog;

/** Own price list SantehVolog, shown by AdapterSantehVolog. */
public class SantehVologda extends OwnPriceList {
    public SantehVologda() {
        super(DatabaseAccess::getSantehVologList, AdapterSantehVolog::new,
                AddRecordSantehVolog.class);
    }
}
