/*
 * Gives OwnPriceList the SvarkaEkater rows from DatabaseAccess, the AdapterSvarkaEkater
 * constructor as its adapter factory, and AddRecordSvarkaEkater for adding new rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSvarkaEkater;
import bud.work.pricefree.RegionAdapter.AdapterSvarkaEkater;

/** Own price list SvarkaEkater, shown by AdapterSvarkaEkater. */
public class SvarkaEkaterinburg extends OwnPriceList {
    public SvarkaEkaterinburg() {
        super(DatabaseAccess::getSvarkaEkaterList, AdapterSvarkaEkater::new,
                AddRecordSvarkaEkater.class);
    }
}
