/*
 * Gives OwnPriceList the GipsPeter loader, uses the AdapterGipsPeter constructor as the adapter
 * factory, and passes AddRecordGipsPeter.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordGipsPeter;
import bud.work.pricefree.RegionAdapter.AdapterGipsPeter;

/** Own price list GipsPeter, shown by AdapterGipsPeter. */
public class GipsPeterburg extends OwnPriceList {
    public GipsPeterburg() {
        super(DatabaseAccess::getGipsPeterList, AdapterGipsPeter::new,
                AddRecordGipsPeter.class);
    }
}
