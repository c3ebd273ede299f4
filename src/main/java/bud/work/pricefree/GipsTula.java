package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordGipsTula;
import bud.work.pricefree.RegionAdapter.AdapterGipsTula;

/** Own price list GipsTula, shown by AdapterGipsTula. */
public class GipsTula extends OwnPriceList {
    public GipsTula() {
        super(DatabaseAccess::getGipsTulaList, AdapterGipsTula::new,
                AddRecordGipsTula.class);
    }
}
