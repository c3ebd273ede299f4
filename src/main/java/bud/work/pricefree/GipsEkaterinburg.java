/*
 * Configures OwnPriceList for GipsEkater: getGipsEkaterList loads rows, the AdapterGipsEkater
 * constructor builds the adapter, and AddRecordGipsEkater is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordGipsEkater;
import bud.work.pricefree.RegionAdapter.AdapterGipsEkater;

/** Own price list GipsEkater, shown by AdapterGipsEkater. */
public class GipsEkaterinburg extends OwnPriceList {
    public GipsEkaterinburg() {
        super(DatabaseAccess::getGipsEkaterList, AdapterGipsEkater::new,
                AddRecordGipsEkater.class);
    }
}
