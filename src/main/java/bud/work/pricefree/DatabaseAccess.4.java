package bud.work.pricefree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bud.work.pricefree.offline.Person;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads price rows from SQLite tables, one table per city (ekaterinburg, tula), and turns each row
 * of one category into a Person. Every query method follows the same order: open(), query, copy
 * all rows, close the cursor, close().
 */
public class DatabaseAccess {

    /**
     * Each query method reads this right after its own open() call and never checks it for null
     * itself.
     */
    public SQLiteDatabase database;

    // --- Екатеринбург Offline ---

    public List<Person> OblizEkaterOffline() {
        // Returns every 'Облицовочные работы' row of ekaterinburg as a new list, in the order
        // SQLite yields them. With no ORDER BY that order is not guaranteed. An empty list, never
        // null, comes back when no row matches.
        List<Person> persons = new LinkedList<>();
        open();
        // kategor is compared with '=', so the literal must match the stored text character for
        // character. A typo or a different letter case gives an empty list, not an error. SQLite's
        // built-in NOCASE folding covers ASCII only, so Cyrillic case differences always matter.
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Облицовочные работы'", null);
        // moveToFirst() is false for an empty result. Without this check the do-while would read
        // row data from a cursor positioned before the first row.
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                // getColumnIndexOrThrow throws IllegalArgumentException when the table has no such
                // column, so renaming _id, vid, price or izmer breaks every method here. A NULL
                // _id reads as 0.
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                // price is read as text, so a numeric stored value arrives converted to a string.
                // A NULL in vid, price or izmer becomes a null field on the Person.
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        // Every row has been copied into Person objects by this point, so the returned list stays
        // usable after the cursor and the database are closed.
        cursor.close();
        // The cursor is closed first because it reads through this database handle.
        close();
        return persons;
    }

    public List<Person> MalyarEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Малярные работы' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Малярные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> OboiEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Поклейка обоев' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Поклейка обоев'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> DecorEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Декоративная отделка' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Декоративная отделка'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> OknaEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Окна' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Окна'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }

    public List<Person> DverEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Двери' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Двери'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> PotolokEkaterOffline() {
        // Lists only rows whose kategor is exactly 'Потолки'. Because the match is '=', rows filed
        // under 'Натяжные потолки' are not included; NatyagnieEkaterOffline returns those.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Потолки'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> NatyagnieEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Натяжные потолки' rows, which
        // PotolokEkaterOffline does not return.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Натяжные потолки'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> ElectromontagEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Электромонтажные работы' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Электромонтажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> SantehEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Сантехнические работы' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Сантехнические работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> OtoplenieEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Отопление' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Отопление'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> KlimatEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Климатическое оборудование' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Климатическое оборудование'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> IzolEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Изоляционные работы' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Изоляционные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> SvarkaEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Сварочные работы' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Сварочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> DerevoEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Деревянное домостроение' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Деревянное домостроение'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> ZaborEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Заборы и ворота' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Заборы и ворота'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> TrotuarEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Тротуарная плитка' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Тротуарная плитка'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> DrenagEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Дренажные работы' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Дренажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> DemontagEkaterOffline() {
        // Same steps as OblizEkaterOffline; lists the 'Демонтажные работы' rows.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Демонтажные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }




    // --- Тула Offline ---

    public List<Person> ZemlyanTulaOffline() {
        // Same mapping as the ekaterinburg methods, but reads the tula table. That table must
        // therefore have columns named kategor, _id, vid, price and izmer, or the lookups below
        // throw.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Земляные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> BetonTulaOffline() {
        // Same steps as ZemlyanTulaOffline; lists the 'Бетонные работы' rows of tula.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Бетонные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }



    public List<Person> KladkaTulaOffline() {
        // Same steps as ZemlyanTulaOffline; lists the 'Кладочные работы' rows of tula.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Кладочные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }


    public List<Person> FasadTulaOffline() {
        // Same steps as ZemlyanTulaOffline; lists the 'Фасадные работы' rows of tula.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Фасадные работы'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                persons.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return persons;
    }
}
