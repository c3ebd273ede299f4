/*
 * Opens the estimate database smeta.db, shipped as an asset, at version 2. The onUpgrade override
 * replaces the library's script-based upgrade: on a version increase it creates the avans and sale
 * tables, which hold one amount per row tied to an estimate by smeta_id. IF NOT EXISTS lets it run
 * on a database that already has them without error or data loss.
 */
package bud.work.pricefree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelperSmeta extends SQLiteAssetHelper {
    private static final String DATABASE_NAME_SMETA = "smeta.db";
    private static final int DATABASE_VERSION_SMETA = 2;

    private static final String DATABASE_CREATE_avans = "CREATE TABLE IF NOT EXISTS avans" +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, smeta_id INTEGER NOT NULL, avans_summa NUMERIC NOT NULL)";

    private static final String DATABASE_CREATE_sale = "CREATE TABLE IF NOT EXISTS sale" +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE, smeta_id INTEGER NOT NULL, sale_summa NUMERIC NOT NULL)";

    public DatabaseOpenHelperSmeta(Context context) {
        super(context, DATABASE_NAME_SMETA, null, DATABASE_VERSION_SMETA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DATABASE_CREATE_avans);
        db.execSQL(DATABASE_CREATE_sale);
    }
}
