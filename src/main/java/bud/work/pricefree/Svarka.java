/*
 * Gives OwnPriceList the SvarkaMos rows from DatabaseAccess, the AdapterSvarkaMos constructor as
 * adapter factory, and AddRecordSvarkaMos for adding rows.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordSvarkaMos;
import bud.work.pricefree.RegionAdapter.AdapterSvarkaMos;

/** Own price list SvarkaMos, shown by AdapterSvarkaMos. */
public class Svarka extends OwnPriceList {
    public Svarka() {
        super(DatabaseAccess::getSvarkaMosList, AdapterSvarkaMos::new,
                AddRecordSvarkaMos.class);
    }
}
