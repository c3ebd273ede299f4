/*
 * Gives OwnPriceList the DemontagMos loader, an OwnPriceAdapter factory and the
 * AddRecordDemontagMos class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordDemontagMos;
import bud.work.pricefree.RegionAdapter.OwnPriceAdapter;
import bud.work.pricefree.UpdateRecord.UpdateRecordDemontagMos;

/** Own price list DemontagMos, shown by OwnPriceAdapter. */
public class DemontagMoskva extends OwnPriceList {
    public DemontagMoskva() {
        // The adapter is built with UpdateRecordDemontagMos and deletePersonRecordDemontagMos; the
        // third lambda argument, list, is ignored.
        super(DatabaseAccess::getDemontagMosList,
                (rows, context, list) -> new OwnPriceAdapter(rows, context,
                        UpdateRecordDemontagMos.class, DatabaseAccess::deletePersonRecordDemontagMos),
                AddRecordDemontagMos.class);
    }
}
