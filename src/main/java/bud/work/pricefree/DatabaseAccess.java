package bud.work.pricefree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import bud.work.pricefree.offline.Person;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Manages access to the local SQLite database: the singleton accessor, the open and
 * close handling, the queries for regions and the offline price lists for each work category.
 */
public class DatabaseAccess {
    private final SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;
    private static DatabaseAccess instance;

    /**
     * Creates the accessor with its own database open helper.
     *
     * @param context the Context
     */
    public DatabaseAccess(Context context) {
        // Calling this constructor directly gives a separate helper and connection from the one
        // getInstance() shares.
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            // The helper is built from the context given on the first call only; contexts passed
            // on later calls are ignored.
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        // Проверяем - есть ли БД
        if (this.database != null) {
            // если подключено, тогда выходим, так как повторное подключение не нужно
            // а нужно использовать уже подключенное
            if (database.isOpen()) return;
        }

        // After close() the field still holds the closed database object, so the isOpen check, not
        // the null check, decides whether to reopen; getWritableDatabase() then hands back a
        // usable connection.
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // если БД была подключена, закрываем
        if (database != null) {
            // The field is not set to null here, so open() later sees a non-null but closed object
            // and reopens it. Any cursor still being read from this connection by another caller
            // of the singleton loses its connection too.
            this.database.close();
        }
    }

    /**
     * Looks up a row of the moscow table by its vid text rather than in regiones. The first
     * matching row's _id is returned, and -1 means no row matched.
     */
    public int getIDS(String oblast) {
        // Opens the connection and leaves it open on return, unlike getID(), so a later method
        // that ends with close() is what closes it.
        open();
        int _id = -1;
        String sqlQuery = "SELECT _id FROM moscow WHERE vid = ?";

        Cursor cursor = database.rawQuery(sqlQuery, new String[]{oblast});
        if (cursor.moveToFirst()) {
            // getColumnIndexOrThrow() throws IllegalArgumentException if the table has no _id
            // column, instead of reading a wrong column.
            _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
        cursor.close();
        // Returns with the connection still open, which differs from the category methods that
        // follow.
        return _id;
    }

    /**
     * Read all region names from the database.
     *
     * @return list of all region names
     */
    public List<String> getQuotes() {
        List<String> list = new ArrayList<>();
        // This method neither opens nor closes the connection, so open() must have been called
        // first and not followed by close(). Every row of regiones is returned in the order SQLite
        // yields it, and no ORDER BY is given.
        Cursor cursor = database.rawQuery("SELECT * FROM regiones",
                null);
        // On an empty result moveToFirst() leaves the cursor after the last row, so the loop adds
        // nothing and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("oblast")));
            // The loop advances before re-testing isAfterLast(), so the last row is added exactly
            // once.
            cursor.moveToNext();
        }
        cursor.close();
        // The list is an ArrayList, while the category methods return a LinkedList. Callers that
        // index by position get constant-time access only from this one and the two region lists.
        return list;
    }

    public List<String> MyListRegions() {
        List<String> list = new ArrayList<>();
        // Only rows with izbrannoe equal to 1. It needs an already open connection, just as
        // getQuotes() does.
        Cursor cursor = database.rawQuery("SELECT * FROM regiones WHERE izbrannoe = 1",
                null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("oblast")));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<String> MyListRegionsAdd() {
        List<String> list = new ArrayList<>();
        // Only rows with izbrannoe equal to 0, the complement of MyListRegions() for rows holding
        // 0 or 1.
        Cursor cursor = database.rawQuery("SELECT * FROM regiones WHERE izbrannoe = 0",
                null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("oblast")));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the _id of the first regiones row whose oblast equals the given text exactly, or -1
     * when none does. The result is meant to be passed to update() or updatedell().
     */
    public int getID(String oblast) {
        open();
        int _id = -1;
        String sqlQuery = "SELECT _id FROM regiones WHERE oblast = ?";

        // The region name is passed as a bound argument, so quotes or other special characters in
        // it are matched literally.
        Cursor cursor = database.rawQuery(sqlQuery, new String[]{oblast});
        if (cursor.moveToFirst()) {
            _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
        cursor.close();
        // Closes the shared connection before returning, so getQuotes(), MyListRegions() and
        // MyListRegionsAdd() need a fresh open() afterwards.
        close();
        return _id;
    }

    public void update(int _id){
        open();
        // The clause is built from an int, so only digits and a minus sign reach the SQL. For _id
        // 7 it reads "_id=7".
        String strSQL = "_id=" + _id;
        ContentValues values = new ContentValues();
        values.put("izbrannoe", 1);
        // Sets izbrannoe to 1, so the region moves from the MyListRegionsAdd() result to the
        // MyListRegions() result. An _id with no row updates nothing and raises no error.
        database.update("regiones", values, strSQL, null);
        close();
    }

    public void updatedell(int _id){
        open();
        String strSQL = "_id=" + _id;
        ContentValues values = new ContentValues();
        values.put("izbrannoe", 0);
        // The reverse of update(): izbrannoe becomes 0, so the region moves back to the
        // MyListRegionsAdd() result.
        database.update("regiones", values, strSQL, null);
        close();
    }

    //Регионы
    //Москва
    //Земляные работы
    public List<Person> ZemlyanMosOffline() {
        // Opens the connection, reads every moscow row whose kategor equals the literal text
        // exactly, then closes it. The text must match the stored value character for character,
        // including case and spaces, or the list comes back empty.
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Земляные работы" +"'", null);
        // The do/while only runs after moveToFirst() succeeds, so an empty category yields an
        // empty list rather than a Person with null fields.
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                // price is read as a string, so the value reaches Person exactly as stored, with
                // no number parsing and no rounding.
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                // Each row becomes a new Person in cursor order. vid goes to Rabota, price to Zena
                // and izmer to Ed.
                personList.add(person);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the connection, and the list is already filled, so callers
        // never touch a live cursor.
        cursor.close();
        close();
        return personList;
    }

    //Бетонные работы
    public List<Person> BetonMosOffline() {
        // Every method from here to the end repeats ZemlyanMosOffline() with a different kategor
        // value. A change to the column mapping or to the open and close order has to be made in
        // each of them.
        List<Person> personList = new LinkedList<Person>();

        open();
        // Like the other category methods, this one ends with close(), so calling several category
        // methods in a row opens and closes the connection once per call.
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Бетонные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Кладочные работы
    public List<Person> KladkaMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Кладочные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Фасадные работы
    public List<Person> FasadMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Фасадные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Кровельные работы
    public List<Person> KrovelMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Кровельные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Стяжка пола
    public List<Person> StyagkaMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Стяжка пола" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Напольные покрытия
    public List<Person> NapolnieMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Напольные покрытия" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Штукатурные работы
    public List<Person> StukaturMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Штукатурные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Гипсокартонные работы
    public List<Person> GipsMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Гипсокартонные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Облицовочные работы
    public List<Person> OblizMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Облицовочные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Малярные работы
    public List<Person> MalyarMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Малярные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Поклейка обоев
    public List<Person> OboiMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Поклейка обоев" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Декоративная отделка
    public List<Person> DecorMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Декоративная отделка" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Окна
    public List<Person> OknaMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Окна" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Двери
    public List<Person> DverMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Двери" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Потолки
    public List<Person> PotolokMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Потолки" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Натяжные потолки
    public List<Person> NatyagnieMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Натяжные потолки" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Электромонтажные работы
    public List<Person> ElectromontagMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Электромонтажные работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Сантехнические работы
    public List<Person> SantehMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Сантехнические работы" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

    //Отопление
    public List<Person> OtoplenieMosOffline() {
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Отопление" +"'", null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return personList;
    }

}
