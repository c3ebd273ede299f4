/*
 * Supplies OwnPriceList with the DverEkater loader, an OwnPriceAdapter factory and the
 * AddRecordDverEkater class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDverEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDverEkater;

/** Own price list DverEkater, shown by OwnPriceAdapter. */
public class DveriEkaterinburg extends OwnPriceList {
    public DveriEkaterinburg() {
        // Each adapter gets UpdateRecordDverEkater and deletePersonRecordDverEkater with rows and
        // context; list is dropped.
        super(DatabaseAccess::getDverEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDverEkater.class, DatabaseAccess::deletePersonRecordDverEkater),
                AddRecordDverEkater.class);
    }
}
