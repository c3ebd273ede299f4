/*
 * Gives OwnPriceList the StukEkater rows from DatabaseAccess, the AdapterStukEkater constructor as
 * its adapter factory, and AddRecordStukEkater for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordStukEkater;
import bud.work.pricefree.RegionAdapter.AdapterStukEkater;

/** Own price list StukEkater, shown by AdapterStukEkater. */
public class StukaturEkaterinburg extends OwnPriceList {
    public StukaturEkaterinburg() {
        super(DatabaseAccess::getStukEkaterList, AdapterStukEkater::new,
                AddRecordStukEkater.class);
    }
}
