/*
 * Supplies OfflineList with its rows by returning the list from DatabaseAccess.FasadTulaOffline()
 * as it comes, unaltered.
 */
package bud.work.pricefree.offline;

import java.util.List;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;

public class FasadTulaOffline extends OfflineList {
    @Override
    protected List<Person> rows(DatabaseAccess databaseAccess) {
        return databaseAccess.FasadTulaOffline();
    }
}
