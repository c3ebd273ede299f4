/*
 * Gives OwnPriceList the BetonMos data: getBetonMosList loads the rows, OwnPriceAdapter displays
 * them, and AddRecordBetonMos is passed as the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordBetonMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordBetonMos;

/** Own price list BetonMos, shown by OwnPriceAdapter. */
public class Beton extends OwnPriceList {
    public Beton() {
        // The adapter factory ignores its third argument, list.
        super(DatabaseAccess::getBetonMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordBetonMos.class, DatabaseAccess::deletePersonRecordBetonMos),
                AddRecordBetonMos.class);
    }
}
