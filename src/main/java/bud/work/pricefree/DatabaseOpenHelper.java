/*
 * Opens the bundled regionru.db asset database at version 39. setForcedUpgrade makes a version
 * increase replace the local copy with the asset.
 */
package bud.work.pricefree;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "regionru.db";
    private static final int DATABASE_VERSION = 39;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
    }
}
