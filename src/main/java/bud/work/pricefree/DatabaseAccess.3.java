package bud.work.pricefree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bud.work.pricefree.offline.Person;
import java.util.LinkedList;
import java.util.List;

/**
 * Each public method reads every row of one category from one table and maps each row to a Person
 * in the same way. Only the table name and the kategor value differ, so a change to the column
 * mapping has to be made in every method.
 */
public class DatabaseAccess {
    /**
     * Every query dereferences this field right after open(), so open() must leave it non-null.
     */
    public SQLiteDatabase database;

    /**
     * Returns the peterburg rows for one category in cursor order.
     */
    public List<Person> PotolokPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        // Each call does its own open() and close(). The database field is read only between the
        // two, within a single call.
        open();
        // kategor must equal the literal exactly under SQLite's default comparison, so a value
        // with different case or a trailing space is not returned. There is no ORDER BY, so row
        // order is whatever SQLite yields, and the LinkedList keeps that order.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Потолки'", null);
        // moveToFirst() is false on an empty result. The loop is then skipped and an empty list is
        // returned, never null. For example, 3 matching rows give a list of 3 and 0 rows give a
        // list of 0.
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent.
                // Every table queried here must have _id, vid, price and izmer, or the method
                // fails partway with the cursor still open.
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                // price is read as text, not as a number. A numeric column value comes back in its
                // text form, and a NULL value comes back as null from an SQLite cursor.
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                // One Person is added per row, so duplicate rows give duplicate entries.
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before close(), so no open cursor is left reading from the handle
        // that close() releases. Every method here keeps this order.
        cursor.close();
        close();
        // The list is built fresh on every call, so the caller gets its own list each time.
        return persons;
    }
    /**
     * Same mapping and open/close order as PotolokPeterOffline, for a different kategor value.
     */
    public List<Person> NatyagniePeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Натяжные потолки'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> ElectromontagPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Электромонтажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> SantehPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Сантехнические работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> OtopleniePeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Отопление'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> KlimatPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Климатическое оборудование'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> IzolPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Изоляционные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> SvarkaPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Сварочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> DerevoPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Деревянное домостроение'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> ZaborPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Заборы и ворота'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> TrotuarPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Тротуарная плитка'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> DrenagPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Дренажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as PotolokPeterOffline with a different kategor value.
     */
    public List<Person> DemontagPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Демонтажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }

    /**
     * From here on the methods read the ekaterinburg table instead of peterburg. The column names
     * and the row mapping are unchanged, so both tables must share the same columns.
     */
    public List<Person> ZemlyanEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Земляные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> BetonEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Бетонные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> KladkaEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Кладочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> FasadEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Фасадные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> KrovelEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Кровельные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> StyagkaEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Стяжка пола'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> NapolnieEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Напольные покрытия'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> StukaturEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Штукатурные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
    /**
     * Same as ZemlyanEkaterOffline with a different kategor value.
     */
    public List<Person> GipsEkaterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Гипсокартонные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person empl = new Person();
                empl.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                empl.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                empl.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                empl.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(empl);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
}
