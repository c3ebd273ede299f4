/*
 * Wires the DemontagSmol price list into OwnPriceList with getDemontagSmolList, an OwnPriceAdapter
 * factory and AddRecordDemontagSmol.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDemontagSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDemontagSmol;

/** Own price list DemontagSmol, shown by OwnPriceAdapter. */
public class DemontagSmolensk extends OwnPriceList {
    public DemontagSmolensk() {
        // Rows and context pass through; UpdateRecordDemontagSmol and
        // deletePersonRecordDemontagSmol are fixed here, and list is dropped.
        super(DatabaseAccess::getDemontagSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDemontagSmol.class, DatabaseAccess::deletePersonRecordDemontagSmol),
                AddRecordDemontagSmol.class);
    }
}
