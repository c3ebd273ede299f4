package bud.work.pricefree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bud.work.pricefree.offline.Person;
import java.util.LinkedList;
import java.util.List;

// Reads offline price rows for each work category from the moscow and peterburg
// tables into lists of Person.
public class DatabaseAccess {
    /**
     * Every query method calls open() before reading this field and close() after its cursor is
     * closed.
     */
    public SQLiteDatabase database;

    /**
     * Returns one Person per moscow row whose kategor equals "Климатическое оборудование". Rows
     * come in the order SQLite yields them, since the query has no ORDER BY. An empty result gives
     * an empty list, never null.
     */
    public List<Person> KlimatMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // The category is a fixed literal joined into the SQL, so it must equal the stored kategor
        // text exactly. A one-character difference yields zero rows, not an error.
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Климатическое оборудование" + "'", null);
            // moveToFirst() is false when nothing matched, and that skips the do-while. Without
            // this check the first getLong would run on a cursor with no current row.
            if (cursor.moveToFirst()) {
            do {
                // A fresh Person is built on each pass. Reusing one object would leave every list
                // entry holding the last row's values.
                Person people2 = new Person();
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks _id,
                // vid, price or izmer. A renamed column therefore fails here rather than producing
                // blank entries.
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                // price is read with getString, so setZena always receives text. A numeric value
                // comes back in its text form, and a NULL comes back as null.
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                // The column-to-setter pairing (_id, vid, price, izmer) is the same in every
                // method below. A change to Person or to the table has to be repeated in each of
                // them.
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                // add appends at the tail, so list order follows cursor order.
                list.add(people2);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before close() and before returning. The list holds only values
        // already copied out of it, so callers never touch the cursor.
        cursor.close();
        close();
        return list;
    }

    /**
     * Same mapping as KlimatMosOffline, over moscow rows in category "Изоляционные работы".
     */
    public List<Person> IzolMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Изоляционные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Same mapping as KlimatMosOffline, over moscow rows in category "Сварочные работы".
     */
    public List<Person> SvarkaMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Сварочные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Same mapping as KlimatMosOffline, over moscow rows in category "Деревянное домостроение".
     */
    public List<Person> DerevoMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Деревянное домостроение" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса заборов
    public List<Person> ZaborMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads moscow rows for "Заборы и ворота". The rest of the body matches KlimatMosOffline,
        // including the empty-result and column-lookup behaviour.
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Заборы и ворота" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса трота плитки
    public List<Person> TrotuarMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads moscow rows for "Тротуарная плитка". The literal must match the stored kategor
        // value exactly, or the list comes back empty.
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Тротуарная плитка" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса дренажных работ
    public List<Person> DrenagMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads moscow rows for "Дренажные работы". The body is otherwise identical to
        // KlimatMosOffline.
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Дренажные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса демонтажных работ
    public List<Person> DemontagMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads moscow rows for "Демонтажные работы". This is the last method that queries moscow.
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Демонтажные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса земляных работ
    public List<Person> ZemlyanPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // From here on every method queries peterburg instead of moscow, and the Peter in the name
        // marks this. Both tables must have the columns kategor, _id, vid, price and izmer, or the
        // column lookups throw.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Земляные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса бетонных работ
    public List<Person> BetonPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Бетонные работы". The mapping is the same as in the moscow
        // methods.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Бетонные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса кладочных работ
    public List<Person> KladkaPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Кладочные работы". A category with no rows gives an empty
        // list.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Кладочные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса фасадных работ
    public List<Person> FasadPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Фасадные работы". The body is otherwise identical to the
        // methods above.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Фасадные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса кровельных работ
    public List<Person> KrovelPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Кровельные работы". Row order is whatever SQLite returns, as
        // there is no ORDER BY.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Кровельные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса стяжки пола
    public List<Person> StyagkaPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Стяжка пола". This literal has no "работы" suffix, so it has
        // to be kept exactly as stored.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Стяжка пола" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса наполных покрытий
    public List<Person> NapolniePeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Напольные покрытия". The mapping is the same as in the other
        // methods.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Напольные покрытия" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса штукатурных работ
    public List<Person> StukaturPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Штукатурные работы". The body is otherwise identical to the
        // methods above.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Штукатурные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    //методы прайса гипсокартонных работ
    public List<Person> GipsPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Гипсокартонные работы". A category with no rows gives an empty
        // list.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Гипсокартонные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса облицовочных работ
    public List<Person> OblizPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Облицовочные работы". The mapping is the same as in the other
        // methods.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Облицовочные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса малярных работ
    public List<Person> MalyarPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Малярные работы". The body is otherwise identical to the
        // methods above.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Малярные работы" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса поклейки обоев
    public List<Person> OboiPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Поклейка обоев". The literal must match the stored kategor
        // value exactly.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Поклейка обоев" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса декоративной отделки
    public List<Person> DecorPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Декоративная отделка". The mapping is the same as in the other
        // methods.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Декоративная отделка" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса окон
    public List<Person> OknaPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Окна". A single-word category must still equal the stored text
        // exactly.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Окна" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
    //методы прайса дверей
    public List<Person> DverPeterOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        // Reads peterburg rows for "Двери". This is the last method, and its body matches all the
        // others.
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = " + "'" + "Двери" + "'", null);
            if (cursor.moveToFirst()) {
            do {
                Person people2 = new Person();
                people2.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                people2.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                people2.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                people2.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(people2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }
}
