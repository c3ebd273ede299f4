/*
 * Plugs the BetonPeter price list into OwnPriceList: getBetonPeterList supplies the rows,
 * OwnPriceAdapter shows them, and AddRecordBetonPeter is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordBetonPeter;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordBetonPeter;

/** Own price list BetonPeter, shown by OwnPriceAdapter. */
public class BetonPeterburg extends OwnPriceList {
    public BetonPeterburg() {
        // Of the factory's three arguments, only rows and context reach the adapter.
        super(DatabaseAccess::getBetonPeterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordBetonPeter.class, DatabaseAccess::deletePersonRecordBetonPeter),
                AddRecordBetonPeter.class);
    }
}
