package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordOblizMos;
import bud.work.pricefree.RegionAdapter.AdapterOblizMos;

/** Own price list OblizMos, shown by AdapterOblizMos. */
public class Obliz extends OwnPriceList {
    public Obliz() {
        super(DatabaseAccess::getOblizMosList, AdapterOblizMos::new,
                AddRecordOblizMos.class);
    }
}
