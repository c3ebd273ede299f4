/*
 * Gives OwnPriceList the ElectrikPeter loader, uses the AdapterElectrikPeter constructor as the
 * adapter factory, and passes AddRecordElectrikPeter as the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordElectrikPeter;
import bud.work.pricefree.RegionAdapter.AdapterElectrikPeter;

/** Own price list ElectrikPeter, shown by AdapterElectrikPeter. */
public class ElectromontagPeterburg extends OwnPriceList {
    public ElectromontagPeterburg() {
        super(DatabaseAccess::getElectrikPeterList, AdapterElectrikPeter::new,
                AddRecordElectrikPeter.class);
    }
}
