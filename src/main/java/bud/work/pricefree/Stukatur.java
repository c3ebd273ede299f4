package bud.work.pricefree;

import bud.work.pricefree.AddRecord.AddRecordStukMos;
import bud.work.pricefree.RegionAdapter.AdapterStukMos;

/** Own price list StukMos, shown by AdapterStukMos. */
public class Stukatur extends OwnPriceList {
    public Stukatur() {
        super(DatabaseAccess::getStukMosList, AdapterStukMos::new,
                AddRecordStukMos.class);
    }
}
