/*
 * Gives OwnPriceList the SvarkaTula rows from DatabaseAccess, the AdapterSvarkaTula constructor as
 * adapter factory, and AddRecordSvarkaTula for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSvarkaTula;
import bud.work.pricefree.RegionAdapter.AdapterSvarkaTula;

/** Own price list SvarkaTula, shown by AdapterSvarkaTula. */
public class SvarkaTula extends OwnPriceList {
    public SvarkaTula() {
        super(DatabaseAccess::getSvarkaTulaList, AdapterSvarkaTula::new,
                AddRecordSvarkaTula.class);
    }
}
