/*
 * Wires GipsSmol into OwnPriceList: rows from getGipsSmolList, the adapter from the
 * AdapterGipsSmol constructor, and AddRecordGipsSmol for adding.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordGipsSmol;
import bud.work.pricefree.RegionAdapter.AdapterGipsSmol;

/** Own price list GipsSmol, shown by AdapterGipsSmol. */
public class GipsSmolensk extends OwnPriceList {
    public GipsSmolensk() {
        super(DatabaseAccess::getGipsSmolList, AdapterGipsSmol::new,
                AddRecordGipsSmol.class);
    }
}
