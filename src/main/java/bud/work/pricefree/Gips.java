package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordGipsMos;
import bud.work.pricefree.RegionAdapter.AdapterGipsMos;

/** Own price list GipsMos, shown by AdapterGipsMos. */
public class Gips extends OwnPriceList {
    public Gips() {
        super(DatabaseAccess::getGipsMosList, AdapterGipsMos::new,
                AddRecordGipsMos.class);
    }
}
