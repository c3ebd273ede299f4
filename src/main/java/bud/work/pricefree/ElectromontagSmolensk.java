/*
 * Sets up OwnPriceList for ElectrikSmol: rows from getElectrikSmolList, an AdapterElectrikSmol
 * built through its constructor reference, and AddRecordElectrikSmol for adding.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordElectrikSmol;
import bud.work.pricefree.RegionAdapter.AdapterElectrikSmol;

/** Own price list ElectrikSmol, shown by AdapterElectrikSmol. */
public class ElectromontagSmolensk extends OwnPriceList {
    public ElectromontagSmolensk() {
        super(DatabaseAccess::getElectrikSmolList, AdapterElectrikSmol::new,
                AddRecordElectrikSmol.class);
    }
}
