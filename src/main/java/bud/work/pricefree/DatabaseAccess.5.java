package bud.work.pricefree;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bud.work.pricefree.offline.Person;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads rows of the tula table into Person objects, one public method per kategor value. Every
 * method follows the same order: open(), query, map rows, close the cursor, then close().
 */
public class DatabaseAccess {
    /**
     * Shared by every query method. Each method calls open() before using it and close() after
     * reading, so no connection is held between calls.
     */
    public SQLiteDatabase database;


    /**
     * Returns all tula rows whose kategor is 'Кровельные работы' (roofing work). The result is
     * never null: it is empty when no row matches. There is no ORDER BY, so SQLite does not
     * guarantee the row order.
     */
    public List<Person> KrovelTulaOffline() {
        List<Person> list = new LinkedList<>();
        // Must come before rawQuery, because the query runs on the database field.
        open();
        // kategor is compared with '=' against a fixed literal, so this is not a pattern match. A
        // stored value must equal this text for its row to appear. SELECT * is read only through
        // the named columns below, so extra columns in the table are ignored.
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Кровельные работы'", null);
        // moveToFirst() returns false on an empty result. The loop is then skipped and the empty
        // list is returned.
        if (cursor.moveToFirst()) {
            // This is a do-while because moveToFirst() has already placed the cursor on row one. A
            // plain while (moveToNext()) would skip that row.
            do {
                Person person = new Person();
                // getColumnIndexOrThrow throws if the column is absent, so renaming _id, vid,
                // price or izmer in the table breaks every method in this class.
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                // The setter names differ from the column names: vid goes to rabota, price to
                // zena, and izmer to ed.
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                // price is read as a String and stored unparsed. A numeric column comes back in
                // its text form, for example 350 becomes "350".
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before close(), so it is released while the connection it reads
        // from is still open.
        cursor.close();
        close();
        // The list is built completely before this return, so callers never hold a live cursor.
        return list;
    }

    /**
     * Returns rows for 'Стяжка пола' (floor screed). Mapping, empty-result handling and open/close
     * order are as in KrovelTulaOffline.
     */
    public List<Person> StyagkaTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Стяжка пола'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Напольные покрытия' (floor coverings). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> NapolnieTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Напольные покрытия'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Штукатурные работы' (plastering). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> StukaturTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Штукатурные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Гипсокартонные работы' (plasterboard work). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> GipsTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Гипсокартонные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Облицовочные работы' (facing work). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> OblizTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Облицовочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Малярные работы' (painting). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> MalyarTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Малярные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Поклейка обоев' (wallpapering). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> OboiTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Поклейка обоев'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Декоративная отделка' (decorative finishing). Otherwise this is the same
     * as KrovelTulaOffline.
     */
    public List<Person> DecorTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Декоративная отделка'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Окна' (windows). Otherwise this is the same as KrovelTulaOffline.
     */
    public List<Person> OknaTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Окна'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Двери' (doors). Otherwise this is the same as KrovelTulaOffline.
     */
    public List<Person> DverTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Двери'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Потолки' (ceilings). The '=' match does not include 'Натяжные потолки'
     * rows, which NatyagnieTulaOffline returns.
     */
    public List<Person> PotolokTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Потолки'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Натяжные потолки' (stretch ceilings). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> NatyagnieTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Натяжные потолки'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Электромонтажные работы' (electrical installation). Otherwise this is the
     * same as KrovelTulaOffline.
     */
    public List<Person> ElectromontagTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Электромонтажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Сантехнические работы' (plumbing). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> SantehTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Сантехнические работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Отопление' (heating). Otherwise this is the same as KrovelTulaOffline.
     */
    public List<Person> OtoplenieTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Отопление'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Климатическое оборудование' (climate equipment). Otherwise this is the
     * same as KrovelTulaOffline.
     */
    public List<Person> KlimatTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Климатическое оборудование'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Изоляционные работы' (insulation). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> IzolTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Изоляционные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Сварочные работы' (welding). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> SvarkaTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Сварочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Деревянное домостроение' (timber house building). Otherwise this is the
     * same as KrovelTulaOffline.
     */
    public List<Person> DerevoTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Деревянное домостроение'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Заборы и ворота' (fences and gates). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> ZaborTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Заборы и ворота'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Тротуарная плитка' (paving tiles). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> TrotuarTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Тротуарная плитка'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
                // into list
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Returns rows for 'Дренажные работы' (drainage). Otherwise this is the same as
     * KrovelTulaOffline.
     */
    public List<Person> DrenagTulaOffline() {
    List<Person> list = new LinkedList<>();
    open();
    Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Дренажные работы'", null);
    if (cursor.moveToFirst()) {
        do {
            Person person = new Person();
            person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id"))); // long
            person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid"))); // String
            person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price"))); // String
            person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer"))); // String
            // into list
            list.add(person);
        } while (cursor.moveToNext());
    }
    cursor.close();
    close();
    return list;
    }

}
