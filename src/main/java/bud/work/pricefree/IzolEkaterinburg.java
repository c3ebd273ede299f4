/*
 * Sets up OwnPriceList for IzolEkater with getIzolEkaterList, an OwnPriceAdapter factory and the
 * AddRecordIzolEkater class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordIzolEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordIzolEkater;

/** Own price list IzolEkater, shown by OwnPriceAdapter. */
public class IzolEkaterinburg extends OwnPriceList {
    public IzolEkaterinburg() {
        // Each adapter gets UpdateRecordIzolEkater and deletePersonRecordIzolEkater along with
        // rows and context; list is dropped.
        super(DatabaseAccess::getIzolEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordIzolEkater.class, DatabaseAccess::deletePersonRecordIzolEkater),
                AddRecordIzolEkater.class);
    }
}
