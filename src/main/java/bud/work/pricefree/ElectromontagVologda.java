/*
 * Hands OwnPriceList the ElectrikVolog loader, the AdapterElectrikVolog constructor as its adapter
 * factory, and the AddRecordElectrikVolog class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordElectrikVolog;
import bud.work.pricefree.RegionAdapter.AdapterElectrikVolog;

/** Own price list ElectrikVolog, shown by AdapterElectrikVolog. */
public class ElectromontagVologda extends OwnPriceList {
    public ElectromontagVologda() {
        super(DatabaseAccess::getElectrikVologList, AdapterElectrikVolog::new,
                AddRecordElectrikVolog.class);
    }
}
