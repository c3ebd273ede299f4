/*
 * Configures OwnPriceList for ElectrikMos: getElectrikMosList loads rows, AdapterElectrikMos's
 * constructor builds the adapter, and AddRecordElectrikMos is the add class.
 */
package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordElectrikMos;
import bud.work.pricefree.RegionAdapter.AdapterElectrikMos;

/** Own price list ElectrikMos, shown by AdapterElectrikMos. */
public class Electromontag extends OwnPriceList {
    public Electromontag() {
        super(DatabaseAccess::getElectrikMosList, AdapterElectrikMos::new,
                AddRecordElectrikMos.class);
    }
}
