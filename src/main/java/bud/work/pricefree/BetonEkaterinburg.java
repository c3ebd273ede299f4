/*
 * Supplies OwnPriceList with the BetonEkater loader getBetonEkaterList, an OwnPriceAdapter factory
 * and the AddRecordBetonEkater class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordBetonEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordBetonEkater;

/** Own price list BetonEkater, shown by OwnPriceAdapter. */
public class BetonEkaterinburg extends OwnPriceList {
    public BetonEkaterinburg() {
        // Besides rows and context, the adapter receives UpdateRecordBetonEkater and
        // deletePersonRecordBetonEkater; the list argument goes unused.
        super(DatabaseAccess::getBetonEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordBetonEkater.class, DatabaseAccess::deletePersonRecordBetonEkater),
                AddRecordBetonEkater.class);
    }
}
