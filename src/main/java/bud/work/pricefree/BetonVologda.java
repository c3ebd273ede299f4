/*
 * Sets up OwnPriceList for BetonVolog: getBetonVologList loads rows, OwnPriceAdapter renders them,
 * and AddRecordBetonVolog is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordBetonVolog;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordBetonVolog;

/** Own price list BetonVolog, shown by OwnPriceAdapter. */
public class BetonVologda extends OwnPriceList {
    public BetonVologda() {
        // The lambda passes rows and context on, adds UpdateRecordBetonVolog and
        // deletePersonRecordBetonVolog, and ignores list.
        super(DatabaseAccess::getBetonVologList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordBetonVolog.class, DatabaseAccess::deletePersonRecordBetonVolog),
                AddRecordBetonVolog.class);
    }
}
