/*
 * Hands OwnPriceList the DerevoEkater loader, an OwnPriceAdapter factory and the
 * AddRecordDerevoEkater class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDerevoEkater;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDerevoEkater;

/** Own price list DerevoEkater, shown by OwnPriceAdapter. */
public class DerevoEkaterinburg extends OwnPriceList {
    public DerevoEkaterinburg() {
        // Each adapter is created with UpdateRecordDerevoEkater and deletePersonRecordDerevoEkater
        // alongside rows and context; list is ignored.
        super(DatabaseAccess::getDerevoEkaterList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDerevoEkater.class, DatabaseAccess::deletePersonRecordDerevoEkater),
                AddRecordDerevoEkater.class);
    }
}
