/*
 * Binds OwnPriceList to DemontagEkater: getDemontagEkaterList supplies rows, OwnPriceAdapter shows
 * them, and AddRecordDemontagEkater is passed as the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDemontagEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDemontagEkater;

/** Own price list DemontagEkater, shown by OwnPriceAdapter. */
public class DemontagEkaterinburg extends OwnPriceList {
    public DemontagEkaterinburg() {
        // Only rows and context come from the factory's arguments; the adapter also gets
        // UpdateRecordDemontagEkater and deletePersonRecordDemontagEkater.
        super(DatabaseAccess::getDemontagEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDemontagEkater.class, DatabaseAccess::deletePersonRecordDemontagEkater),
                AddRecordDemontagEkater.class);
    }
}
