/*
 * Binds OwnPriceList to ElectrikEkater: getElectrikEkaterList supplies rows, OwnPriceAdapter shows
 * them, and AddRecordElectrikEkater is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordElectrikEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordElectrikEkater;

/** Own price list ElectrikEkater, shown by OwnPriceAdapter. */
public class ElectromontagEkaterinburg extends OwnPriceList {
    public ElectromontagEkaterinburg() {
        // The adapter gets UpdateRecordElectrikEkater and deletePersonRecordElectrikEkater along
        // with rows and context; list goes unused.
        super(DatabaseAccess::getElectrikEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordElectrikEkater.class, DatabaseAccess::deletePersonRecordElectrikEkater),
                AddRecordElectrikEkater.class);
    }
}
