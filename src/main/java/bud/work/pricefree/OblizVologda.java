/*
 * Lists the OblizVolog rows from DatabaseAccess in their own adapter and opens AddRecordOblizVolog
 * from the add button.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordOblizVolog;
import bud.work.pricefree.RegionAdapter.AdapterOblizVolog;

/** Own price list OblizVolog, shown by AdapterOblizVolog. */
public class OblizVologda extends OwnPriceList {
    public OblizVologda() {
        // The constructor reference fits Adapters.make, taking rows, context and list.
        super(DatabaseAccess::getOblizVologList, AdapterOblizVolog::new,
                AddRecordOblizVolog.class);
    }
}
