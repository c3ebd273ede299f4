package bud.work.pricefree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bud.work.pricefree.offline.Person;
import java.util.LinkedList;
import java.util.List;

/**
 * Every public method returns the rows of one kategor from one table, smolensk or vologda, as
 * Person items. All of them follow the same order: open, query, copy each row, close the cursor,
 * close.
 */
public class DatabaseAccess {
    /**
     * rawQuery is called on this field right after open() with no null check, so it must be usable
     * once open() returns.
     */
    public SQLiteDatabase database;

    /** Работы по таблице Смоленск   **/
    public List<Person> SvarkaSmolenskOffline() {
        // There is no ORDER BY, so items follow the order in which SQLite returns rows. A category
        // with no rows gives an empty list, never null.
        List<Person> lst = new LinkedList<Person>();
        // Each call runs its own open() and close() around a single query, so no method relies on
        // a connection left by another.
        open();
        // kategor is matched with '=' against a fixed literal, so the match is exact and
        // case-sensitive under SQLite's default collation. A row whose category differs by case, a
        // trailing space or another spelling is not returned. Nothing is bound, so selectionArgs
        // is null.
        Cursor cursor = database.rawQuery("SELECT * FROM smolensk WHERE kategor = 'Сварочные работы'", null);
        // The cursor starts before the first row. moveToFirst() both positions it and reports
        // whether any row exists. That is why a do-while follows: the first row is already current
        // when the body runs, and an empty result skips the body entirely.
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent.
                // Both the smolensk and vologda tables must have _id, vid, price and izmer under
                // exactly these names.
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                // Price is read as text, so Person gets SQLite's text form of the stored value. An
                // integer 1500 arrives as "1500", and a NULL price arrives as null rather than
                // "0".
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before close() and only after the last row is copied. The list
        // holds plain values taken from the cursor, so it stays usable after the database is
        // closed.
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as SvarkaSmolenskOffline; only the kategor literal differs.
     */
    public List<Person> DerevoSmolenskOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM smolensk WHERE kategor = 'Деревянное домостроение'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as SvarkaSmolenskOffline for another smolensk category.
     */
    public List<Person> ZaborSmolenskOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM smolensk WHERE kategor = 'Заборы и ворота'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as SvarkaSmolenskOffline for another smolensk category.
     */
    public List<Person> TrotuarSmolenskOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM smolensk WHERE kategor = 'Тротуарная плитка'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as SvarkaSmolenskOffline for another smolensk category.
     */
    public List<Person> DrenagSmolenskOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM smolensk WHERE kategor = 'Дренажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Last of the smolensk methods; same steps, another kategor literal.
     */
    public List<Person> DemontagSmolenskOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM smolensk WHERE kategor = 'Демонтажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }

    /** Работы по таблице Вологда    **/
    public List<Person> ZemlyanVologdaOffline() {
        // First of the vologda methods. The steps match the smolensk ones, and the vologda table
        // must have the same four columns.
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Земляные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline; only the kategor literal differs.
     */
    public List<Person> BetonVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Бетонные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> KladkaVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Кладочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> FasadVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Фасадные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> KrovelVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Кровельные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> StyagkaVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Стяжка пола'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> NapolnieVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Напольные покрытия'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> StukaturVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Штукатурные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> GipsVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Гипсокартонные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> OblizVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Облицовочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> MalyarVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Малярные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> OboiVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Поклейка обоев'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline for another vologda category.
     */
    public List<Person> DecorVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Декоративная отделка'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline. The literal here is a single word, so only rows with
     * exactly that kategor match.
     */
    public List<Person> OknaVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Окна'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline. The literal here is a single word, so only rows with
     * exactly that kategor match.
     */
    public List<Person> DverVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Двери'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline. This literal is not a prefix match, so rows of the
     * category in NatyagnieVologdaOffline are not included.
     */
    public List<Person> PotolokVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Потолки'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
    /**
     * Same steps as ZemlyanVologdaOffline. Its rows are separate from those of
     * PotolokVologdaOffline because the match is exact.
     */
    public List<Person> NatyagnieVologdaOffline() {
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM vologda WHERE kategor = 'Натяжные потолки'", null);
        if (cursor.moveToFirst()) {
            do {
                Person item = new Person();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                item.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                item.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                lst.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return lst;
    }
}
