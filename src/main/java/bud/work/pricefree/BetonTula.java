/*
 * Hands OwnPriceList the BetonTula loader, an OwnPriceAdapter factory and AddRecordBetonTula.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordBetonTula;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordBetonTula;

/** Own price list BetonTula, shown by OwnPriceAdapter. */
public class BetonTula extends OwnPriceList {
    public BetonTula() {
        // Each built adapter carries UpdateRecordBetonTula and the deletePersonRecordBetonTula
        // reference; the factory's list argument is dropped.
        super(DatabaseAccess::getBetonTulaList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordBetonTula.class, DatabaseAccess::deletePersonRecordBetonTula),
                AddRecordBetonTula.class);
    }
}
