/*
 * Configures OwnPriceList for BetonSmol: rows from getBetonSmolList, display through
 * OwnPriceAdapter, and AddRecordBetonSmol as the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordBetonSmol;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordBetonSmol;

/** Own price list BetonSmol, shown by OwnPriceAdapter. */
public class BetonSmolensk extends OwnPriceList {
    public BetonSmolensk() {
        // The adapter is tied to UpdateRecordBetonSmol and deletePersonRecordBetonSmol; the list
        // parameter is not used.
        super(DatabaseAccess::getBetonSmolList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordBetonSmol.class, DatabaseAccess::deletePersonRecordBetonSmol),
                AddRecordBetonSmol.class);
    }
}
