/*
 * Wires ElectrikTula into OwnPriceList: getElectrikTulaList loads rows, the AdapterElectrikTula
 * constructor makes the adapter, and AddRecordElectrikTula is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordElectrikTula;
import bud.work.pricefree.RegionAdapter.AdapterElectrikTula;

/** Own price list ElectrikTula, shown by AdapterElectrikTula. */
public class ElectromontagTula extends OwnPriceList {
    public ElectromontagTula() {
        super(DatabaseAccess::getElectrikTulaList, AdapterElectrikTula::new,
                AddRecordElectrikTula.class);
    }
}
