/*
 * Lists the OblizEkater rows from DatabaseAccess in their own adapter and opens
 * AddRecordOblizEkater from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordOblizEkater;
import bud.work.pricefree.RegionAdapter.AdapterOblizEkater;

/** Own price list OblizEkater, shown by AdapterOblizEkater. */
public class OblizEkaterinburg extends OwnPriceList {
    public OblizEkaterinburg() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getOblizEkaterList, AdapterOblizEkater::new,
                AddRecordOblizEkater.class);
    }
}
