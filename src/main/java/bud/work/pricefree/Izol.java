/*
 * Supplies OwnPriceList with IzolMos data: getIzolMosList loads rows, OwnPriceAdapter displays
 * them, and AddRecordIzolMos is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordIzolMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordIzolMos;

/** Own price list IzolMos, shown by OwnPriceAdapter. */
public class Izol extends OwnPriceList {
    public Izol() {
        // The third lambda argument, list, is never used.
        super(DatabaseAccess::getIzolMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordIzolMos.class, DatabaseAccess::deletePersonRecordIzolMos),
                AddRecordIzolMos.class);
    }
}
