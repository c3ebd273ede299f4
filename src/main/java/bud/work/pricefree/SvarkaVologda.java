/*
 * Gives OwnPriceList the SvarkaVolog rows from DatabaseAccess, the AdapterSvarkaVolog constructor
 * as its adapter factory, and AddRecordSvarkaVolog for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSvarkaVolog;
import bud.work.pricefree.RegionAdapter.AdapterSvarkaVolog;

/** Own price list SvarkaVolog, shown by AdapterSvarkaVolog. */
public class SvarkaVologda extends OwnPriceList {
    public SvarkaVologda() {
        super(DatabaseAccess::getSvarkaVologList, AdapterSvarkaVolog::new,
                AddRecordSvarkaVolog.class);
    }
}
