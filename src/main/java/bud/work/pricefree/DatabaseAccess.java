/*
 * Reads and writes a local SQLite price database through one shared connection held in a field.
 * The regiones table supplies region names and a favorite flag. Six city tables (moscow,
 * peterburg, ekaterinburg, tula, smolensk, vologda) supply price rows by category, keyword search,
 * category-name lists and single-row lookups by _id. The my_price table holds user-kept rows split
 * into lists by its spisok column. Rows become Person objects, PersonSmetaSearch objects or
 * strings, read from vid, price and izmer. open() reuses a live connection and close() keeps the
 * field set: category and my_price methods close it, search and lookup methods leave it open, and
 * the three region-list readers never open it.
 */
package bud.work.pricefree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Manages access to the local SQLite database: the singleton accessor, the open and
 * close handling, the queries for regions and the offline price lists for each work category.
 */
public class DatabaseAccess {
    /**
     * Created once per instance in the constructor. Every open() asks this helper for the writable
     * database, so the helper's own code decides which file is opened and how it is created.
     */
    private final SQLiteOpenHelper openHelper;
    /**
     * The single connection that every method here uses. It is null until the first open() and
     * keeps pointing at the same object after close(), which is why open() tests isOpen() as well
     * as null. Because the field is public, outside code can see it in a closed state between
     * calls.
     */
    public SQLiteDatabase database;
    /**
     * Holder for getInstance(). It stays null until the first call and from then on keeps that
     * first DatabaseAccess for as long as the class stays loaded.
     */
    private static DatabaseAccess instance;

    /**
     * Creates the accessor with its own database open helper.
     *
     * @param context the Context
     */
    public DatabaseAccess(Context context) {
        // This constructor only builds the helper and opens nothing itself. The connection waits
        // for the first open().
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        // Only the Context passed on the very first call is used to build the helper. Once
        // instance is set, the Context argument of every later call is ignored.
        if (instance == null) {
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

        // Reached when no connection was ever opened, or when the previous one was closed.
        // getWritableDatabase returns a usable connection, throwing SQLiteException if the file
        // cannot be opened, and it replaces the closed object still held in the field.
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // если БД была подключена, закрываем
        if (database != null) {
            // Closing keeps the reference, so the field holds a closed object afterwards. Any
            // method that uses database without first calling open() works only while some earlier
            // open() has not yet been followed by close().
            this.database.close();
        }
    }

    /**
     * Looks up the _id of a moscow row whose vid equals the given text exactly. The text is bound
     * as an argument, so quotes inside it need no escaping. Returns -1 when nothing matches.
     * Unlike getID, it leaves the connection open afterwards.
     */
    public int getIDS(String oblast) {
        open();
        int _id = -1;
        String sqlQuery = "SELECT _id FROM moscow WHERE vid = ?";

        Cursor cursor = database.rawQuery(sqlQuery, new String[]{oblast});
        // Only the first matching row is read, so if several rows share the same vid, their other
        // ids are ignored.
        if (cursor.moveToFirst()) {
            _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
        cursor.close();
        return _id;
    }

    /**
     * Read all region names from the database.
     *
     * @return list of all region names
     */
    public List<String> getQuotes() {
        // Reads the oblast text of every regiones row, in cursor order. This method neither opens
        // nor closes the connection, so open() must have run and not been followed by close(), for
        // example by a category reader.
        List<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM regiones",
                null);
        // On an empty table, moveToFirst leaves the cursor past the end. The while test then fails
        // at once and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(cursor.getColumnIndexOrThrow("oblast")));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<String> MyListRegions() {
        List<String> list = new ArrayList<>();
        // Same read as getQuotes, limited to rows with izbrannoe = 1, the value update() writes.
        // It also needs a connection that is already open.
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
        // Complement of MyListRegions for rows flagged 0, the value updatedell() writes. A row
        // whose izbrannoe is NULL or any value other than 0 or 1 appears in neither list.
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
     * Finds the regiones _id for an exact oblast name, giving -1 when the name is absent. It opens
     * and then closes the connection, so a getQuotes or MyListRegions call made right after it
     * needs another open() first.
     */
    public int getID(String oblast) {
        open();
        int _id = -1;
        String sqlQuery = "SELECT _id FROM regiones WHERE oblast = ?";

        Cursor cursor = database.rawQuery(sqlQuery, new String[]{oblast});
        if (cursor.moveToFirst()) {
            _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        }
        cursor.close();
        close();
        return _id;
    }

    /**
     * Sets izbrannoe to 1 on the regiones row with this _id, which moves the region from
     * MyListRegionsAdd's result to MyListRegions'. The where clause is plain text: an _id of 7
     * gives "_id=7". An int cannot contain quotes, so the clause is always well formed. An id that
     * matches no row changes nothing.
     */
    public void update(int _id){
        open();
        String strSQL = "_id=" + _id;
        ContentValues values = new ContentValues();
        values.put("izbrannoe", 1);
        database.update("regiones", values, strSQL, null);
        close();
    }

    /**
     * Reverse of update(): writes izbrannoe = 0, so the region shows in MyListRegionsAdd again.
     * Passing getID's -1 result produces "_id=-1", which touches only a row stored with that id,
     * if there is one.
     */
    public void updatedell(int _id){
        open();
        String strSQL = "_id=" + _id;
        ContentValues values = new ContentValues();
        values.put("izbrannoe", 0);
        database.update("regiones", values, strSQL, null);
        close();
    }

    //Регионы
    //Москва
    //Земляные работы
    public List<Person> ZemlyanMosOffline() {
        // Collects every moscow row whose kategor equals the fixed text in the query, one Person
        // per row. It opens the shared connection first and closes it before returning. With no
        // matching rows the result is an empty LinkedList, never null.
        List<Person> personList = new LinkedList<Person>();

        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = '"+ "Земляные работы" +"'", null);
        // moveToFirst returns false on an empty result, which skips the do-while entirely. Without
        // this guard, the first getLong would run on an invalid cursor position and throw.
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                //дописываем из курсора
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                // vid, price and izmer are copied as strings into rabota, zena and ed.
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of
                // these columns, and a NULL cell comes back as a null String.
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                personList.add(person);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the connection, so its resources are released while the
        // database is still open.
        cursor.close();
        // This leaves the shared field holding a closed connection. The next method that needs it
        // must call open(), which every category reader does at its start.
        close();
        return personList;
    }

    //Бетонные работы
    public List<Person> BetonMosOffline() {
        // Same shape as the method above; only the kategor text differs. The three joined literals
        // form one fixed SQL string, so nothing is bound and rawQuery's second argument is null.
        // Each call builds a new list, so callers may change it freely.
        List<Person> personList = new LinkedList<Person>();

        open();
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
        // Reads moscow rows for its fixed kategor. The do-while runs once per row: four matches,
        // for example, give four Person objects in the order the cursor returns them, since the
        // SQL has no ORDER BY.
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
        // open() returns early if a caller already has the connection open, and this method reuses
        // it. The close() at the end still shuts it, so a caller's open connection does not
        // survive this call.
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
        // Only rows whose kategor equals the quoted text exactly are returned; a row stored with
        // extra spaces or another spelling is left out. Prices stay the stored strings; no number
        // parsing happens here.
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
        // Builds Person objects from moscow for the kategor text in the query. A row whose price
        // or izmer cell is NULL gives a Person with a null zena or ed, which display code has to
        // handle.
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
        // Returns a LinkedList, so reading an element by position walks the links each time, while
        // iterating is linear. No match gives an empty list rather than null.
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
        // Same read-all-matches loop over moscow. The Person objects are plain copies of the row
        // values, so they stay valid after the cursor and the connection are closed.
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
        // _id is read with getLong, so the id handed on matches the long rowid parameter of
        // getSmetaFullSearch, which reads the same moscow table.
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
        // If the table or the kategor column were missing, rawQuery would throw SQLiteException
        // before any cursor exists, and the close() at the end would not be reached.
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
        // Each loop pass creates one Person and sets four fields from the current row. moveToNext
        // returns false after the last row, which ends the loop.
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
        // Pulls the moscow rows for its category. The list keeps cursor order; any sorting is left
        // to the caller, since the SQL has no ORDER BY.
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
        // Every row is copied into a Person before either close runs, so nothing returned depends
        // on the cursor or the connection afterwards.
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
        // An empty list is the only sign that nothing matched. The method reports no error for a
        // kategor text that the table does not contain.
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
        // Fills id, rabota, zena and ed on each Person. Nothing else on Person is set, so any
        // other fields keep whatever the Person constructor gives them.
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
        // The query is built only from constant strings, so its text is the same on every call and
        // the method takes no parameters.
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
        // Duplicate rows in the table, with the same vid and price, give duplicate Person objects,
        // because nothing filters or merges them.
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
        // All matching rows are loaded into memory in one call; the SQL has no LIMIT and the
        // method does no paging.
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
        // Each call opens and closes the connection itself. Calling several category readers in a
        // row therefore reopens the database once per call through open().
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
        // The guarded do-while processes the first row before moveToNext is ever called, so no row
        // is skipped and exactly getCount() rows are read.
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

    /**
     * Same moscow read as the methods above, with a differently named local list. The SQL pieces
     * join into kategor = 'Климатическое оборудование' in single quotes. The result is an empty
     * list when no row carries that text.
     */
    public List<Person> KlimatMosOffline() {
        //формируем список обьектов Person
        List<Person> list = new LinkedList<Person>();
        //читаем курсором данные из базы
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM moscow WHERE kategor = " + "'" + "Климатическое оборудование" + "'", null);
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
     * Sets the same four Person fields as every other reader, so all category lists hold objects
     * of the same shape whichever table and category they come from.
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
     * open() returns at once if the connection is live; the close() at the end shuts it whatever
     * state this method found it in.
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
     * getColumnIndexOrThrow is looked up again for each row. The index is the same every time for
     * this cursor, so the values come from the same columns in every row.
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
        // The quoted kategor value is part of the SQL text, not a bound argument. It is a constant
        // with no quote marks inside, so the statement is always well formed.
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
        // Runs the fixed-category moscow query. If two rows match, the returned list has exactly
        // two entries, each carrying its row's _id.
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
        // The query text is assembled from constants. The moveToFirst check keeps an empty result
        // from reaching the getLong call.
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
        // Last of the moscow category readers. Like the rest, it closes the database before
        // returning, so a caller that relies on an open connection must call open() again.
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
        // Begins the readers over the peterburg table. They use the same columns as the moscow
        // readers (_id, vid, price, izmer, filtered by kategor); only the table name in the SQL
        // differs.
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
        // Builds one Person per peterburg row for its kategor. No match yields an empty list, and
        // the connection is closed either way.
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
        // Each Person's id is the peterburg row's _id. getSmetaFullSearchPeter, or
        // getSmetaOfflineSearch called with "peterburg", accepts that id for a later single-row
        // lookup.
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
        // Peterburg category read. The cursor is closed before close() shuts the connection; both
        // steps run only when no exception was thrown.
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
        // Same guarded do-while over peterburg rows: the first row is handled before moveToNext is
        // called, so every matching row is read exactly once.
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
        // SQLite does the category filtering: rows of other categories in the same peterburg table
        // never reach the Java loop.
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
        // price arrives as text exactly as stored, so units or separators inside it are whatever
        // the peterburg table holds.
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
        // Shares the connection if another method left it open, and then closes it; after this
        // returns, the public database field is closed.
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
        // Builds the list for one peterburg category. Rows come in the order SQLite returns them,
        // since the query has no ORDER BY.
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
        // NULL cells in vid, price or izmer come through as null strings on the Person; nothing
        // here substitutes defaults.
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
        // A result with zero rows skips the loop through the moveToFirst test, and the cursor and
        // connection are still closed.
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
        // The kategor value is a fixed literal in the SQL, so this method always reads the same
        // peterburg category and takes no arguments.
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
        // Returns a new list on every call, so two callers never share one, and changes made to
        // one list do not affect later calls.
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
        // Reads all matching peterburg rows at once, with no paging or limit.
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
        // Duplicate peterburg rows for this kategor give duplicate Person entries; nothing is
        // merged.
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

    /**
     * The whole query is a single string literal here, which produces the same kind of SQL as the
     * joined literals above. Matching peterburg rows become Person objects, and the list is empty
     * if there are none.
     */
    public List<Person> PotolokPeterOffline() {
        List<Person> persons = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM peterburg WHERE kategor = 'Потолки'", null);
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
     * Uses the same column mapping. getColumnIndexOrThrow throws IllegalArgumentException if the
     * peterburg table lacks vid, price or izmer.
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
     * Opened at the start and closed at the end, so after this call the public database field
     * holds a closed object until someone calls open().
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
     * The list follows cursor order, and the caller gets exactly as many entries as rows matched.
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
     * The stored id is the row's _id read with getLong, so it keeps the full 64-bit range that
     * SQLite integer ids can have.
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
     * Peterburg rows matching the kategor literal become Person objects. Nothing is bound, so
     * rawQuery's second argument is null.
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
     * Closing the cursor before the connection releases the cursor's resources while the database
     * is still open.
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
     * Only rows whose kategor equals this literal are read. Under SQLite's default text
     * comparison, the stored value must match byte for byte, so spelling and case matter.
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
     * An empty result returns an empty list, never null, so callers can iterate it without a
     * check.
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
     * Builds one Person per matching peterburg row; the loop ends when moveToNext returns false
     * after the last row.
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
     * With five matching rows, for example, the list holds five Person objects in cursor order.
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
     * Only _id, vid, price and izmer are read; any other columns fetched by SELECT * are never
     * used.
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
     * Last of the peterburg readers. Like the others, it leaves the shared connection closed when
     * it returns.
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
     * Begins the ekaterinburg readers: the same four columns and kategor filter as the moscow and
     * peterburg methods, with only the table name changed in the SQL.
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
     * Builds one Person per ekaterinburg row for its kategor. An empty match gives an empty list,
     * and the connection is closed in both cases.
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
     * The ids returned are ekaterinburg _id values. They are meant for getSmetaFullSearchEkater,
     * since ids from different city tables are not interchangeable.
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
     * The moveToFirst guard keeps the do-while from reading an empty cursor; each pass then copies
     * one row.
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
     * The filter text is fixed at compile time, so the same ekaterinburg category is read on every
     * call.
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
     * Matching rows become Person objects in cursor order. Without an ORDER BY, that order is
     * whatever SQLite produces.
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
     * NULL values in the row come through as null Person fields, and rows are not skipped for
     * having them.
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
     * open() reuses a live connection, but the final close() shuts it regardless, so no connection
     * stays open after this call.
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
     * Each returned list is newly allocated, so callers can add to it or remove from it without
     * touching the database.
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

    // --- Екатеринбург Offline ---

    public List<Person> OblizEkaterOffline() {
        // Same method body as the readers above, with the diamond operator on the LinkedList; the
        // element type is still Person.
        List<Person> persons = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM ekaterinburg WHERE kategor = 'Облицовочные работы'", null);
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

    /**
     * Reads ekaterinburg rows for its kategor; all matches are loaded at once, with no limit.
     */
    public List<Person> MalyarEkaterOffline() {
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



    /**
     * If two rows share the same vid and price, both appear in the list; nothing removes
     * duplicates.
     */
    public List<Person> OboiEkaterOffline() {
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


    /**
     * The cursor is fully read before it is closed, so the Person objects need nothing from it
     * afterwards.
     */
    public List<Person> DecorEkaterOffline() {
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



    /**
     * A kategor text that matches no rows gives an empty list with no error, the same as a table
     * with no rows.
     */
    public List<Person> OknaEkaterOffline() {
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

    /**
     * id comes from getLong on _id; rabota, zena and ed come from getString on vid, price and
     * izmer.
     */
    public List<Person> DverEkaterOffline() {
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


    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the table lacks one of the four
     * columns, before any Person is added.
     */
    public List<Person> PotolokEkaterOffline() {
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



    /**
     * The cursor is closed first and the connection second, on the normal path only.
     */
    public List<Person> NatyagnieEkaterOffline() {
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



    /**
     * Rows of every other category in the ekaterinburg table are filtered out by the SQL, not in
     * Java.
     */
    public List<Person> ElectromontagEkaterOffline() {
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



    /**
     * Each call opens and closes for itself, so calling several readers in a row costs one open()
     * per call.
     */
    public List<Person> SantehEkaterOffline() {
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


    /**
     * The first row is read before any moveToNext, so the list size equals the cursor's row count.
     */
    public List<Person> OtoplenieEkaterOffline() {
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


    /**
     * Prices stay the text stored in the table; they are not parsed or checked for being numbers.
     */
    public List<Person> KlimatEkaterOffline() {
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



    /**
     * Returns the rows in cursor order; a caller that needs a sorted list must sort it itself.
     */
    public List<Person> IzolEkaterOffline() {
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


    /**
     * After this returns, the public database field holds a closed connection until the next
     * open().
     */
    public List<Person> SvarkaEkaterOffline() {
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


    /**
     * Each Person carries the row's _id, which getSmetaOfflineSearch with "ekaterinburg" can look
     * up again.
     */
    public List<Person> DerevoEkaterOffline() {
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


    /**
     * Only an exact kategor match counts, so a trailing space in a stored value leaves that row
     * out.
     */
    public List<Person> ZaborEkaterOffline() {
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



    /**
     * With three matching rows, for example, the method returns a three-entry LinkedList.
     */
    public List<Person> TrotuarEkaterOffline() {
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



    /**
     * No match gives an empty LinkedList, and the cursor and connection are closed on that path
     * too.
     */
    public List<Person> DrenagEkaterOffline() {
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


    /**
     * Last of the ekaterinburg readers; the connection is closed before it returns.
     */
    public List<Person> DemontagEkaterOffline() {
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
        // Begins the tula readers, built the same way: open, fixed kategor query, copy four
        // columns per row, close cursor, close connection.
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


    /**
     * Builds Person objects from tula rows of its category; an empty result gives an empty list.
     */
    public List<Person> BetonTulaOffline() {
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



    /**
     * Ids returned here are tula _id values, used by getSmetaFullSearchTula for single-row reads
     * of the same table.
     */
    public List<Person> KladkaTulaOffline() {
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


    /**
     * The moveToFirst test keeps an empty tula result from reaching the do-while body.
     */
    public List<Person> FasadTulaOffline() {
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

    /**
     * Same read of the tula table, here with end-of-line type notes. The four setters receive the
     * values in the same order as in every other reader.
     */
    public List<Person> KrovelTulaOffline() {
        List<Person> list = new LinkedList<>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM tula WHERE kategor = 'Кровельные работы'", null);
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
     * Copies matching tula rows in cursor order. The query carries no ORDER BY, so the order is
     * not fixed by this code.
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
     * The kategor literal is fixed, so this method can only read one tula category.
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
     * A NULL price or izmer cell gives a null zena or ed on the Person.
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
     * The shared connection is closed on return, whatever state it was in before the call.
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
     * Every call creates a new list, so lists from separate calls never share entries.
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
     * All matching tula rows are loaded in one go; no limit applies.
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
     * Duplicate rows in tula for this category come back as separate Person objects.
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
     * A kategor text absent from the table returns an empty list, not null and not an error.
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
     * The first row is handled before moveToNext, so no matching row is skipped.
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
     * A missing column in tula would make getColumnIndexOrThrow throw IllegalArgumentException on
     * the first row.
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
     * Reads tula rows for its category. The SQL is a constant, so rawQuery receives null for its
     * arguments.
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
     * The cursor is closed before the connection, and both closes run only on the normal path.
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
     * Only exact kategor matches are read; rows of other categories stay in the table untouched.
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
     * Price values come back as the stored strings, without formatting or parsing.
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
     * Each call opens and closes on its own, so any earlier open connection is closed when this
     * returns.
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
     * The list follows the cursor's row order; sorting is left to callers.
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
     * _id is read as a long, so its full value survives into the Person.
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
     * An empty match leaves the loop unentered, and the list comes back empty.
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
     * Each Person carries a tula _id that getSmetaOfflineSearch with "tula" can fetch again.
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
     * Copies matching rows; columns other than the four read here are ignored.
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
     * With six matching rows, for example, the list has six entries in cursor order.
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
     * The body is indented differently from its neighbours but does the same work: open, query,
     * copy, close cursor, close connection.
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

    /**
     * The SQL is first stored in a local string and then passed to rawQuery; the behaviour is the
     * same as passing the literal directly.
     */
    public List<Person> DemontagTulaOffline(){

        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM tula WHERE kategor = 'Демонтажные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Begins the smolensk readers, using the same pattern: the query string is held in a local,
     * rows are copied into Person objects, and everything is closed before return.
     */
    public List<Person> ZemlyanSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Земляные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Builds one Person per smolensk row of its category; no match gives an empty list.
     */
    public List<Person> BetonSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Бетонные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Returned ids are smolensk _id values, the ones getSmetaFullSearchSmol reads back.
     */
    public List<Person> KladkaSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Кладочные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }

    /**
     * moveToFirst guards the do-while, so an empty smolensk result never reaches getLong.
     */
    public List<Person> FasadSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Фасадные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }


    /**
     * The category text is constant, so this method always reads the same smolensk rows.
     */
    public List<Person> KrovelSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Кровельные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Rows come in cursor order; nothing in the query fixes that order.
     */
    public List<Person> StyagkaSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Стяжка пола'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * NULL text cells give null Person fields rather than empty strings.
     */
    public List<Person> NapolnieSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Напольные покрытия'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Closes the shared connection before returning, so the public database field is closed
     * afterwards.
     */
    public List<Person> StukaturSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Штукатурные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * A new list is built on every call and handed to the caller.
     */
    public List<Person> GipsSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Гипсокартонные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * All matching smolensk rows are read in one pass, with no paging.
     */
    public List<Person> OblizSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Облицовочные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Identical rows are not merged; each comes back as its own Person.
     */
    public List<Person> MalyarSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Малярные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * A kategor value missing from the table gives an empty list without any error.
     */
    public List<Person> OboiSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Поклейка обоев'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * The first row is copied before moveToNext runs, so every matching row is read once.
     */
    public List<Person> DecorSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Декоративная отделка'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * getColumnIndexOrThrow throws if smolensk lacks any of the four columns used here.
     */
    public List<Person> OknaSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Окна'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Nothing is bound to the query, so rawQuery gets null as its argument array.
     */
    public List<Person> DverSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Двери'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * The cursor is closed before the connection; an exception in the loop would skip both closes.
     */
    public List<Person> PotolokSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Потолки'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Only rows with exactly this kategor are selected by SQLite; others are never read.
     */
    public List<Person> NatyagnieSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Натяжные потолки'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * price text is returned unchanged, with no numeric conversion.
     */
    public List<Person> ElectromontagSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Электромонтажные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * open() at the start and close() at the end make this method independent of the connection's
     * prior state.
     */
    public List<Person> SantehSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Сантехнические работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * The order of the returned rows is whatever the cursor gives; callers sort if they need to.
     */
    public List<Person> OtoplenieSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Отопление'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * _id goes through getLong, so the stored id matches the long parameter of the smolensk
     * lookups.
     */
    public List<Person> KlimatSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Климатическое оборудование'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }
    /**
     * No matching rows means the do-while never runs and an empty list comes back.
     */
    public List<Person> IzolSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        String query = "SELECT * FROM smolensk WHERE kategor = 'Изоляционные работы'";
        Cursor cursor = database.rawQuery(query,null);
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return listItem;
    }

    /** Работы по таблице Смоленск   **/
    public List<Person> SvarkaSmolenskOffline() {
        // Same smolensk read, with the query text passed directly to rawQuery and a differently
        // named list.
        List<Person> lst = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM smolensk WHERE kategor = 'Сварочные работы'", null);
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
     * Each Person's id can be passed to getSmetaOfflineSearch with "smolensk" to read that row
     * again.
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
     * Only columns _id, vid, price and izmer are used; the rest of SELECT * is ignored.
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
     * With two matching rows, for example, the list holds two Person objects.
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
     * Empty results still close the cursor and the connection before the empty list is returned.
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
     * Last of the smolensk readers; the shared connection is closed on return.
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
        // Begins the vologda readers, built like the other city readers: the kategor literal in
        // the SQL, four columns copied per row, the connection closed before return.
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
     * Builds Person objects from vologda rows of its category; no match gives an empty list.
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
     * Returned ids are vologda _id values, read back singly by getSmetaFullSearchVolog.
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
     * The moveToFirst guard stops an empty cursor from entering the do-while.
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
     * The category text is fixed in the SQL, so the same vologda rows are read each time.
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
     * Rows come back in cursor order, with no ORDER BY applied.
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
     * A NULL vid, price or izmer gives a null field on the Person.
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
     * The connection is closed at the end, leaving the public database field closed.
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
     * Every call returns a new list that the caller owns.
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
     * All matches load at once; the query has no LIMIT.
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
     * Duplicate vologda rows are returned as separate entries.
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
     * A kategor text that no row carries gives an empty list and no error.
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
     * The first row is read before moveToNext, so no row is missed.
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
     * Missing columns would make getColumnIndexOrThrow throw IllegalArgumentException.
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
     * Nothing is bound, so rawQuery receives null for its arguments.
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
     * The cursor is closed, then the connection, on the normal path.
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
     * SQLite filters by exact kategor, so only this category's rows are copied.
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

    /**
     * The query is held in a local string and is built before open() runs. Only rawQuery needs the
     * connection, so that ordering is harmless.
     */
    public List<Person> ElectromontagVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Электромонтажные работы'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Vologda rows for this category; price text is passed through unchanged.
     */
    public List<Person> SantehVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Сантехнические работы'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Opens for itself and closes at the end, regardless of the state it found.
     */
    public List<Person> OtoplenieVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Отопление'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Rows keep cursor order; sorting is up to the caller.
     */
    public List<Person> KlimatVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Климатическое оборудование'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * _id is read with getLong, matching the long parameter of getSmetaFullSearchVolog.
     */
    public List<Person> IzolVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Изоляционные работы'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * An empty result skips the loop and returns an empty list.
     */
    public List<Person> SvarkaVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Сварочные работы'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Each id can be passed to getSmetaOfflineSearch with "vologda" to read the row again.
     */
    public List<Person> DerevoVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Деревянное домостроение'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Only the four mapped columns are read; any other column is ignored.
     */
    public List<Person> ZaborVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Заборы и ворота'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * With four matching rows, for example, the returned list has four entries.
     */
    public List<Person> TrotuarVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Тротуарная плитка'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Empty results still close the cursor and the connection.
     */
    public List<Person> DrenagVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Дренажные работы'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Last of the vologda readers; the shared connection is closed on return.
     */
    public List<Person> DemontagVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Демонтажные работы'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Person person = new Person();
                person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                list.add(person);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Fetches one moscow row by _id into a PersonSmetaSearch holding rabota, zena and ed; no id is
     * set on it. The long is appended to the SQL, so 42 gives "SELECT * FROM moscow WHERE _id=42".
     * When no row matches, an empty PersonSmetaSearch is returned rather than null. The connection
     * is opened and left open.
     */
    public PersonSmetaSearch getSmetaFullSearch(long rowid)
    {
        String SQLQuery = "SELECT * FROM moscow WHERE _id=" + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        // getCount() > 0 guards the moveToFirst. Only the first row is read, so if several rows
        // shared the id, the rest are ignored.
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            personSmeta.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        }
        cursor.close();
        return personSmeta;
    }

    /**
     * Same single-row read against peterburg. An id taken from another city's table reads whatever
     * peterburg row has that number, if any. The connection stays open afterwards.
     */
    public PersonSmetaSearch getSmetaFullSearchPeter(long rowid)
    {
        String SQLQuery = "SELECT * FROM peterburg WHERE _id=" + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            personSmeta.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        }
        cursor.close();
        return personSmeta;
    }

    /**
     * Single-row read from ekaterinburg by _id. With no match, the returned object has none of its
     * three fields set.
     */
    public PersonSmetaSearch getSmetaFullSearchEkater(long rowid)
    {
        String SQLQuery = "SELECT * FROM ekaterinburg WHERE _id=" + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            personSmeta.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        }
        cursor.close();
        return personSmeta;
    }

    /**
     * Single-row read from tula by _id, appended as text, so 3 gives "_id=3". The connection is
     * left open for later calls.
     */
    public PersonSmetaSearch getSmetaFullSearchTula(long rowid)
    {
        String SQLQuery = "SELECT * FROM tula WHERE _id=" + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            personSmeta.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        }
        cursor.close();
        return personSmeta;
    }

    /**
     * Single-row read from smolensk. Because this does not close, a following getQuotes or
     * region-list call can use the connection directly.
     */
    public PersonSmetaSearch getSmetaFullSearchSmol(long rowid)
    {
        String SQLQuery = "SELECT * FROM smolensk WHERE _id=" + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            personSmeta.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        }
        cursor.close();
        return personSmeta;
    }

    /**
     * Single-row read from vologda by _id. A long cannot carry quote characters, so building the
     * clause by concatenation always yields valid SQL.
     */
    public PersonSmetaSearch getSmetaFullSearchVolog(long rowid)
    {
        String SQLQuery = "SELECT * FROM vologda WHERE _id=" + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            personSmeta.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        }
        cursor.close();
        return personSmeta;
    }

    /**
     * Returns the vid text of every moscow row that contains keyword anywhere. The % signs are
     * added around the bound value, so "ab" becomes "%ab%". A keyword containing % or _ acts as a
     * wildcard. A null keyword becomes the text "%null%" through string concatenation. The
     * connection is left open.
     */
    public List<String> SearchStroy(String keyword)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM moscow WHERE vid LIKE ?";
        open();
        // SQLite's LIKE ignores case only for ASCII letters by default, so Cyrillic input must
        // match the stored case.
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{"%" + keyword + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Same keyword search over peterburg vid values. The result is an ArrayList of plain strings
     * without ids; a caller that needs prices must look rows up separately.
     */
    public List<String> SearchStroyPeter(String keyword)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM peterburg WHERE vid LIKE ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{"%" + keyword + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Keyword search over ekaterinburg. On an empty result, moveToFirst leaves the cursor past the
     * end and the while loop adds nothing.
     */
    public List<String> SearchStroyEkater(String keyword)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM ekaterinburg WHERE vid LIKE ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{"%" + keyword + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Keyword search over tula vid values. Duplicate vid texts appear as many times as rows hold
     * them.
     */
    public List<String> SearchStroyTula(String keyword)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM tula WHERE vid LIKE ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{"%" + keyword + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Keyword search over smolensk. The value is bound, so quotes in the keyword cannot break the
     * SQL.
     */
    public List<String> SearchStroySmol(String keyword)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM smolensk WHERE vid LIKE ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{"%" + keyword + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Keyword search over vologda. Like the other searches, it opens the connection and leaves it
     * open.
     */
    public List<String> SearchStroyVolog(String keyword)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE vid LIKE ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{"%" + keyword + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * General form of the getSmetaFullSearch methods. The table name is pasted into the SQL, so
     * "tula" and 7 give "SELECT * FROM tula WHERE _id= 7". An unknown table makes rawQuery throw
     * SQLiteException, and a table without vid, price or izmer makes getColumnIndexOrThrow throw.
     * No match returns an empty PersonSmetaSearch, and the connection stays open.
     */
    public PersonSmetaSearch getSmetaOfflineSearch(long rowid, String tableName)
    {
        String SQLQuery = "SELECT * FROM " + tableName +" WHERE _id= " + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
            personSmeta.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        }
        cursor.close();
        return personSmeta;
    }

    /**
     * Lists the vid of every moscow row whose kategor equals raszenName exactly, in cursor order.
     * The connection is opened and left open.
     */
    public List<String> AddMosFromRaszen (String raszenName)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM moscow WHERE kategor = ?";
        open();
        // String.valueOf turns a null name into the text "null", which is then bound, so a null
        // argument searches for that text instead of failing at bind time.
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{String.valueOf(raszenName)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Category-name listing for peterburg. An unknown name gives an empty list, because the while
     * loop stops at once.
     */
    public List<String> AddPeterFromRaszen (String raszenName)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM peterburg WHERE kategor = ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{String.valueOf(raszenName)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Category-name listing for ekaterinburg, bound as an argument, so names with quotes are
     * handled.
     */
    public List<String> AddEkaterFromRaszen (String raszenName)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM ekaterinburg WHERE kategor = ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{String.valueOf(raszenName)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Category-name listing for tula. Only vid is collected; ids and prices are not returned.
     */
    public List<String> AddTulaFromRaszen (String raszenName)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM tula WHERE kategor = ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{String.valueOf(raszenName)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Category-name listing for smolensk. The ArrayList keeps cursor order and duplicate names.
     */
    public List<String> AddSmolFromRaszen (String raszenName)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM smolensk WHERE kategor = ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{String.valueOf(raszenName)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    /**
     * Category-name listing for vologda. Like the other listings, it leaves the connection open.
     */
    public List<String> AddVologFromRaszen (String raszenName)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = ?";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{String.valueOf(raszenName)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            stringList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
            cursor.moveToNext();
        }
        cursor.close();
        return stringList;
    }

    // Own price lists (my_price): each list's rows carry its spisok word (e.g. StukPeter). The
    // methods after these helpers are one list's calls of them; each opens and closes the
    // database itself.

    private List<Person> ownPriceList(String spisok) {
        // ORDER BY _id gives the same order on every call. A fresh cursor starts before the first
        // row, so moveToNext both advances and tests, and an empty list skips the loop without a
        // separate moveToFirst check.
        List<Person> list = new LinkedList<Person>();
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM my_price WHERE spisok = ? ORDER BY _id",
                new String[]{spisok});
        while (cursor.moveToNext()) {
            list.add(ownPrice(cursor));
        }
        cursor.close();
        close();
        return list;
    }

    /**
     * Reads only the cursor's current row; callers position the cursor first. It maps the same
     * four columns as the city readers, so my_price rows and city rows become Person objects the
     * same way.
     */
    private Person ownPrice(Cursor cursor) {
        Person person = new Person();
        person.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        person.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
        person.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
        person.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
        return person;
    }

    /**
     * Inserts a new my_price row tagged with spisok. The Person's id is not written, and the row
     * id that insert returns (-1 on failure) is not passed back. Null rabota, zena or ed are
     * stored as NULL.
     */
    private void saveOwnPrice(String spisok, Person person) {
        open();
        ContentValues values = new ContentValues();
        values.put("spisok", spisok);
        values.put("vid", person.getRabota());
        values.put("price", person.getZena());
        values.put("izmer", person.getEd());
        database.insert("my_price", null, values);
        close();
    }

    // An id that is not in the list gives a Person whose fields are unset.
    private Person getOwnPrice(String spisok, long id) {
        // Both spisok and _id must match, so an id saved under one list returns the empty Person
        // when asked through another list's getter. The id is bound as its decimal text.
        open();
        Cursor cursor = database.rawQuery("SELECT * FROM my_price WHERE spisok = ? AND _id = ?",
                new String[]{spisok, String.valueOf(id)});
        // moveToFirst is true only when a row matched; only then does ownPrice copy it, otherwise
        // a new Person is used.
        Person person = cursor.moveToFirst() ? ownPrice(cursor) : new Person();
        cursor.close();
        close();
        return person;
    }

    /**
     * Overwrites vid, price and izmer of the row matching both spisok and id, with all five values
     * bound. The spisok condition stops one list from editing another list's row that has the same
     * id.
     */
    private void updateOwnPrice(String spisok, long id, Context context, Person person) {
        open();
        database.execSQL("UPDATE my_price SET vid = ?, price = ?, izmer = ? WHERE spisok = ? AND _id = ?",
                new Object[]{person.getRabota(), person.getZena(), person.getEd(), spisok, id});
        close();
        // execSQL reports no row count, so this message appears whenever the statement ran,
        // whether or not a row matched. Toast needs a thread with a Looper, normally the main
        // thread.
        Toast.makeText(context, "Успешно обновлено", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the row with this id only inside spisok, so an id from another list deletes nothing.
     * The toast follows close() once execSQL returns, with no check of how many rows were removed.
     */
    private void deleteOwnPrice(String spisok, long id, Context context) {
        open();
        database.execSQL("DELETE FROM my_price WHERE spisok = ? AND _id = ?", new Object[]{spisok, id});
        close();
        Toast.makeText(context, "Запись удалена", Toast.LENGTH_SHORT).show();
    }

    /**
     * Entry points for the "BetonEkater" list. All five pass the same spisok word, so changing it
     * in one method would hide that method's rows from the other four.
     */
    public List<Person> getBetonEkaterList() { return ownPriceList("BetonEkater"); }
    public void saveNewRecordBetonEkater(Person person) { saveOwnPrice("BetonEkater", person); }
    public Person getBetonEkater(long id) { return getOwnPrice("BetonEkater", id); }
    public void updatePersonRecordBetonEkater(long id, Context context, Person person) { updateOwnPrice("BetonEkater", id, context, person); }
    public void deletePersonRecordBetonEkater(long id, Context context) { deleteOwnPrice("BetonEkater", id, context); }

    /**
     * Entry points for "BetonMos". The list getter opens and closes the connection, so the
     * database field is closed after it returns.
     */
    public List<Person> getBetonMosList() { return ownPriceList("BetonMos"); }
    public void saveNewRecordBetonMos(Person person) { saveOwnPrice("BetonMos", person); }
    public Person getBetonMos(long id) { return getOwnPrice("BetonMos", id); }
    public void updatePersonRecordBetonMos(long id, Context context, Person person) { updateOwnPrice("BetonMos", id, context, person); }
    public void deletePersonRecordBetonMos(long id, Context context) { deleteOwnPrice("BetonMos", id, context); }

    /**
     * Entry points for "BetonPeter". Update and delete show a toast, so call them from a thread
     * with a Looper.
     */
    public List<Person> getBetonPeterList() { return ownPriceList("BetonPeter"); }
    public void saveNewRecordBetonPeter(Person person) { saveOwnPrice("BetonPeter", person); }
    public Person getBetonPeter(long id) { return getOwnPrice("BetonPeter", id); }
    public void updatePersonRecordBetonPeter(long id, Context context, Person person) { updateOwnPrice("BetonPeter", id, context, person); }
    public void deletePersonRecordBetonPeter(long id, Context context) { deleteOwnPrice("BetonPeter", id, context); }

    /**
     * Entry points for "BetonSmol". The save method ignores the Person's id and writes only
     * rabota, zena and ed.
     */
    public List<Person> getBetonSmolList() { return ownPriceList("BetonSmol"); }
    public void saveNewRecordBetonSmol(Person person) { saveOwnPrice("BetonSmol", person); }
    public Person getBetonSmol(long id) { return getOwnPrice("BetonSmol", id); }
    public void updatePersonRecordBetonSmol(long id, Context context, Person person) { updateOwnPrice("BetonSmol", id, context, person); }
    public void deletePersonRecordBetonSmol(long id, Context context) { deleteOwnPrice("BetonSmol", id, context); }

    /**
     * Entry points for "BetonTula". get, update and delete match an id only within this list's
     * rows.
     */
    public List<Person> getBetonTulaList() { return ownPriceList("BetonTula"); }
    public void saveNewRecordBetonTula(Person person) { saveOwnPrice("BetonTula", person); }
    public Person getBetonTula(long id) { return getOwnPrice("BetonTula", id); }
    public void updatePersonRecordBetonTula(long id, Context context, Person person) { updateOwnPrice("BetonTula", id, context, person); }
    public void deletePersonRecordBetonTula(long id, Context context) { deleteOwnPrice("BetonTula", id, context); }

    /**
     * Entry points for "BetonVolog". The list comes back in ascending _id order.
     */
    public List<Person> getBetonVologList() { return ownPriceList("BetonVolog"); }
    public void saveNewRecordBetonVolog(Person person) { saveOwnPrice("BetonVolog", person); }
    public Person getBetonVolog(long id) { return getOwnPrice("BetonVolog", id); }
    public void updatePersonRecordBetonVolog(long id, Context context, Person person) { updateOwnPrice("BetonVolog", id, context, person); }
    public void deletePersonRecordBetonVolog(long id, Context context) { deleteOwnPrice("BetonVolog", id, context); }

    /**
     * Entry points for "DemontagEkater". The list is empty, never null, when nothing has been
     * saved under this word.
     */
    public List<Person> getDemontagEkaterList() { return ownPriceList("DemontagEkater"); }
    public void saveNewRecordDemontagEkater(Person person) { saveOwnPrice("DemontagEkater", person); }
    public Person getDemontagEkater(long id) { return getOwnPrice("DemontagEkater", id); }
    public void updatePersonRecordDemontagEkater(long id, Context context, Person person) { updateOwnPrice("DemontagEkater", id, context, person); }
    public void deletePersonRecordDemontagEkater(long id, Context context) { deleteOwnPrice("DemontagEkater", id, context); }

    /**
     * Entry points for "DemontagMos". Deleting an id that is not in this list still shows the
     * deletion toast.
     */
    public List<Person> getDemontagMosList() { return ownPriceList("DemontagMos"); }
    public void saveNewRecordDemontagMos(Person person) { saveOwnPrice("DemontagMos", person); }
    public Person getDemontagMos(long id) { return getOwnPrice("DemontagMos", id); }
    public void updatePersonRecordDemontagMos(long id, Context context, Person person) { updateOwnPrice("DemontagMos", id, context, person); }
    public void deletePersonRecordDemontagMos(long id, Context context) { deleteOwnPrice("DemontagMos", id, context); }

    /**
     * Entry points for "DemontagPeter". getDemontagPeter returns a Person with no fields set when
     * the id is absent here.
     */
    public List<Person> getDemontagPeterList() { return ownPriceList("DemontagPeter"); }
    public void saveNewRecordDemontagPeter(Person person) { saveOwnPrice("DemontagPeter", person); }
    public Person getDemontagPeter(long id) { return getOwnPrice("DemontagPeter", id); }
    public void updatePersonRecordDemontagPeter(long id, Context context, Person person) { updateOwnPrice("DemontagPeter", id, context, person); }
    public void deletePersonRecordDemontagPeter(long id, Context context) { deleteOwnPrice("DemontagPeter", id, context); }

    /**
     * Entry points for "DemontagSmol". Every call opens and closes the connection on its own.
     */
    public List<Person> getDemontagSmolList() { return ownPriceList("DemontagSmol"); }
    public void saveNewRecordDemontagSmol(Person person) { saveOwnPrice("DemontagSmol", person); }
    public Person getDemontagSmol(long id) { return getOwnPrice("DemontagSmol", id); }
    public void updatePersonRecordDemontagSmol(long id, Context context, Person person) { updateOwnPrice("DemontagSmol", id, context, person); }
    public void deletePersonRecordDemontagSmol(long id, Context context) { deleteOwnPrice("DemontagSmol", id, context); }

    /**
     * Entry points for "DemontagTula". An update that matches no row still shows the success
     * toast.
     */
    public List<Person> getDemontagTulaList() { return ownPriceList("DemontagTula"); }
    public void saveNewRecordDemontagTula(Person person) { saveOwnPrice("DemontagTula", person); }
    public Person getDemontagTula(long id) { return getOwnPrice("DemontagTula", id); }
    public void updatePersonRecordDemontagTula(long id, Context context, Person person) { updateOwnPrice("DemontagTula", id, context, person); }
    public void deletePersonRecordDemontagTula(long id, Context context) { deleteOwnPrice("DemontagTula", id, context); }

    /**
     * Entry points for "DemontagVolog". The Context is used only to show the toast after update or
     * delete.
     */
    public List<Person> getDemontagVologList() { return ownPriceList("DemontagVolog"); }
    public void saveNewRecordDemontagVolog(Person person) { saveOwnPrice("DemontagVolog", person); }
    public Person getDemontagVolog(long id) { return getOwnPrice("DemontagVolog", id); }
    public void updatePersonRecordDemontagVolog(long id, Context context, Person person) { updateOwnPrice("DemontagVolog", id, context, person); }
    public void deletePersonRecordDemontagVolog(long id, Context context) { deleteOwnPrice("DemontagVolog", id, context); }

    /**
     * Entry points for "DerevoEkater". Rows saved through these methods are kept apart from other
     * lists only by the spisok text.
     */
    public List<Person> getDerevoEkaterList() { return ownPriceList("DerevoEkater"); }
    public void saveNewRecordDerevoEkater(Person person) { saveOwnPrice("DerevoEkater", person); }
    public Person getDerevoEkater(long id) { return getOwnPrice("DerevoEkater", id); }
    public void updatePersonRecordDerevoEkater(long id, Context context, Person person) { updateOwnPrice("DerevoEkater", id, context, person); }
    public void deletePersonRecordDerevoEkater(long id, Context context) { deleteOwnPrice("DerevoEkater", id, context); }

    /**
     * Entry points for "DerevoMos". Save adds a new row each time, so saving the same Person twice
     * gives two rows.
     */
    public List<Person> getDerevoMosList() { return ownPriceList("DerevoMos"); }
    public void saveNewRecordDerevoMos(Person person) { saveOwnPrice("DerevoMos", person); }
    public Person getDerevoMos(long id) { return getOwnPrice("DerevoMos", id); }
    public void updatePersonRecordDerevoMos(long id, Context context, Person person) { updateOwnPrice("DerevoMos", id, context, person); }
    public void deletePersonRecordDerevoMos(long id, Context context) { deleteOwnPrice("DerevoMos", id, context); }

    /**
     * Entry points for "DerevoPeter". The list getter copies _id, so its ids can be passed to the
     * get, update and delete methods.
     */
    public List<Person> getDerevoPeterList() { return ownPriceList("DerevoPeter"); }
    public void saveNewRecordDerevoPeter(Person person) { saveOwnPrice("DerevoPeter", person); }
    public Person getDerevoPeter(long id) { return getOwnPrice("DerevoPeter", id); }
    public void updatePersonRecordDerevoPeter(long id, Context context, Person person) { updateOwnPrice("DerevoPeter", id, context, person); }
    public void deletePersonRecordDerevoPeter(long id, Context context) { deleteOwnPrice("DerevoPeter", id, context); }

    /**
     * Entry points for "DerevoSmol". Update writes all three text fields, so a null in the Person
     * stores NULL in that column.
     */
    public List<Person> getDerevoSmolList() { return ownPriceList("DerevoSmol"); }
    public void saveNewRecordDerevoSmol(Person person) { saveOwnPrice("DerevoSmol", person); }
    public Person getDerevoSmol(long id) { return getOwnPrice("DerevoSmol", id); }
    public void updatePersonRecordDerevoSmol(long id, Context context, Person person) { updateOwnPrice("DerevoSmol", id, context, person); }
    public void deletePersonRecordDerevoSmol(long id, Context context) { deleteOwnPrice("DerevoSmol", id, context); }

    /**
     * Entry points for "DerevoTula". After any of these calls, the public database field is
     * closed.
     */
    public List<Person> getDerevoTulaList() { return ownPriceList("DerevoTula"); }
    public void saveNewRecordDerevoTula(Person person) { saveOwnPrice("DerevoTula", person); }
    public Person getDerevoTula(long id) { return getOwnPrice("DerevoTula", id); }
    public void updatePersonRecordDerevoTula(long id, Context context, Person person) { updateOwnPrice("DerevoTula", id, context, person); }
    public void deletePersonRecordDerevoTula(long id, Context context) { deleteOwnPrice("DerevoTula", id, context); }

    /**
     * Entry points for "DerevoVolog". An id found in another list's rows is not touched here.
     */
    public List<Person> getDerevoVologList() { return ownPriceList("DerevoVolog"); }
    public void saveNewRecordDerevoVolog(Person person) { saveOwnPrice("DerevoVolog", person); }
    public Person getDerevoVolog(long id) { return getOwnPrice("DerevoVolog", id); }
    public void updatePersonRecordDerevoVolog(long id, Context context, Person person) { updateOwnPrice("DerevoVolog", id, context, person); }
    public void deletePersonRecordDerevoVolog(long id, Context context) { deleteOwnPrice("DerevoVolog", id, context); }

    /**
     * Entry points for "DverEkater". The list order follows _id, not the text or the price.
     */
    public List<Person> getDverEkaterList() { return ownPriceList("DverEkater"); }
    public void saveNewRecordDverEkater(Person person) { saveOwnPrice("DverEkater", person); }
    public Person getDverEkater(long id) { return getOwnPrice("DverEkater", id); }
    public void updatePersonRecordDverEkater(long id, Context context, Person person) { updateOwnPrice("DverEkater", id, context, person); }
    public void deletePersonRecordDverEkater(long id, Context context) { deleteOwnPrice("DverEkater", id, context); }

    /**
     * Entry points for "DverMos". No match on get gives an empty Person rather than null.
     */
    public List<Person> getDverMosList() { return ownPriceList("DverMos"); }
    public void saveNewRecordDverMos(Person person) { saveOwnPrice("DverMos", person); }
    public Person getDverMos(long id) { return getOwnPrice("DverMos", id); }
    public void updatePersonRecordDverMos(long id, Context context, Person person) { updateOwnPrice("DverMos", id, context, person); }
    public void deletePersonRecordDverMos(long id, Context context) { deleteOwnPrice("DverMos", id, context); }

    /**
     * Entry points for "DverPeter". The update and delete methods need a Context and a Looper
     * thread for their toast.
     */
    public List<Person> getDverPeterList() { return ownPriceList("DverPeter"); }
    public void saveNewRecordDverPeter(Person person) { saveOwnPrice("DverPeter", person); }
    public Person getDverPeter(long id) { return getOwnPrice("DverPeter", id); }
    public void updatePersonRecordDverPeter(long id, Context context, Person person) { updateOwnPrice("DverPeter", id, context, person); }
    public void deletePersonRecordDverPeter(long id, Context context) { deleteOwnPrice("DverPeter", id, context); }

    /**
     * Entry points for "DverSmol". Saving does not return the new row's id, so a caller has to
     * reread the list to learn it.
     */
    public List<Person> getDverSmolList() { return ownPriceList("DverSmol"); }
    public void saveNewRecordDverSmol(Person person) { saveOwnPrice("DverSmol", person); }
    public Person getDverSmol(long id) { return getOwnPrice("DverSmol", id); }
    public void updatePersonRecordDverSmol(long id, Context context, Person person) { updateOwnPrice("DverSmol", id, context, person); }
    public void deletePersonRecordDverSmol(long id, Context context) { deleteOwnPrice("DverSmol", id, context); }

    /**
     * Entry points for "DverTula". All five methods share the spisok word "DverTula".
     */
    public List<Person> getDverTulaList() { return ownPriceList("DverTula"); }
    public void saveNewRecordDverTula(Person person) { saveOwnPrice("DverTula", person); }
    public Person getDverTula(long id) { return getOwnPrice("DverTula", id); }
    public void updatePersonRecordDverTula(long id, Context context, Person person) { updateOwnPrice("DverTula", id, context, person); }
    public void deletePersonRecordDverTula(long id, Context context) { deleteOwnPrice("DverTula", id, context); }

    /**
     * Entry points for "DverVolog". An empty list means nothing has been saved under this word.
     */
    public List<Person> getDverVologList() { return ownPriceList("DverVolog"); }
    public void saveNewRecordDverVolog(Person person) { saveOwnPrice("DverVolog", person); }
    public Person getDverVolog(long id) { return getOwnPrice("DverVolog", id); }
    public void updatePersonRecordDverVolog(long id, Context context, Person person) { updateOwnPrice("DverVolog", id, context, person); }
    public void deletePersonRecordDverVolog(long id, Context context) { deleteOwnPrice("DverVolog", id, context); }

    /**
     * Entry points for "ElectrikEkater". Delete removes at most the rows that match both this word
     * and the id.
     */
    public List<Person> getElectrikEkaterList() { return ownPriceList("ElectrikEkater"); }
    public void saveNewRecordElectrikEkater(Person person) { saveOwnPrice("ElectrikEkater", person); }
    public Person getElectrikEkater(long id) { return getOwnPrice("ElectrikEkater", id); }
    public void updatePersonRecordElectrikEkater(long id, Context context, Person person) { updateOwnPrice("ElectrikEkater", id, context, person); }
    public void deletePersonRecordElectrikEkater(long id, Context context) { deleteOwnPrice("ElectrikEkater", id, context); }

    /**
     * Entry points for "ElectrikMos". Each call reopens the database through open() and closes it
     * at the end.
     */
    public List<Person> getElectrikMosList() { return ownPriceList("ElectrikMos"); }
    public void saveNewRecordElectrikMos(Person person) { saveOwnPrice("ElectrikMos", person); }
    public Person getElectrikMos(long id) { return getOwnPrice("ElectrikMos", id); }
    public void updatePersonRecordElectrikMos(long id, Context context, Person person) { updateOwnPrice("ElectrikMos", id, context, person); }
    public void deletePersonRecordElectrikMos(long id, Context context) { deleteOwnPrice("ElectrikMos", id, context); }

    /**
     * Entry points for "ElectrikPeter". The getter returns a new Person, so changing it does not
     * change the stored row until update runs.
     */
    public List<Person> getElectrikPeterList() { return ownPriceList("ElectrikPeter"); }
    public void saveNewRecordElectrikPeter(Person person) { saveOwnPrice("ElectrikPeter", person); }
    public Person getElectrikPeter(long id) { return getOwnPrice("ElectrikPeter", id); }
    public void updatePersonRecordElectrikPeter(long id, Context context, Person person) { updateOwnPrice("ElectrikPeter", id, context, person); }
    public void deletePersonRecordElectrikPeter(long id, Context context) { deleteOwnPrice("ElectrikPeter", id, context); }

    /**
     * Entry points for "ElectrikSmol". Update shows its toast only after the connection has been
     * closed.
     */
    public List<Person> getElectrikSmolList() { return ownPriceList("ElectrikSmol"); }
    public void saveNewRecordElectrikSmol(Person person) { saveOwnPrice("ElectrikSmol", person); }
    public Person getElectrikSmol(long id) { return getOwnPrice("ElectrikSmol", id); }
    public void updatePersonRecordElectrikSmol(long id, Context context, Person person) { updateOwnPrice("ElectrikSmol", id, context, person); }
    public void deletePersonRecordElectrikSmol(long id, Context context) { deleteOwnPrice("ElectrikSmol", id, context); }

    /**
     * Entry points for "ElectrikTula". Rows come back ordered by _id.
     */
    public List<Person> getElectrikTulaList() { return ownPriceList("ElectrikTula"); }
    public void saveNewRecordElectrikTula(Person person) { saveOwnPrice("ElectrikTula", person); }
    public Person getElectrikTula(long id) { return getOwnPrice("ElectrikTula", id); }
    public void updatePersonRecordElectrikTula(long id, Context context, Person person) { updateOwnPrice("ElectrikTula", id, context, person); }
    public void deletePersonRecordElectrikTula(long id, Context context) { deleteOwnPrice("ElectrikTula", id, context); }

    /**
     * Entry points for "ElectrikVolog". The save method stores no id; the database supplies the
     * row's _id.
     */
    public List<Person> getElectrikVologList() { return ownPriceList("ElectrikVolog"); }
    public void saveNewRecordElectrikVolog(Person person) { saveOwnPrice("ElectrikVolog", person); }
    public Person getElectrikVolog(long id) { return getOwnPrice("ElectrikVolog", id); }
    public void updatePersonRecordElectrikVolog(long id, Context context, Person person) { updateOwnPrice("ElectrikVolog", id, context, person); }
    public void deletePersonRecordElectrikVolog(long id, Context context) { deleteOwnPrice("ElectrikVolog", id, context); }

    /**
     * Entry points for "GipsEkater". An id from the city tables does not refer to these my_price
     * rows.
     */
    public List<Person> getGipsEkaterList() { return ownPriceList("GipsEkater"); }
    public void saveNewRecordGipsEkater(Person person) { saveOwnPrice("GipsEkater", person); }
    public Person getGipsEkater(long id) { return getOwnPrice("GipsEkater", id); }
    public void updatePersonRecordGipsEkater(long id, Context context, Person person) { updateOwnPrice("GipsEkater", id, context, person); }
    public void deletePersonRecordGipsEkater(long id, Context context) { deleteOwnPrice("GipsEkater", id, context); }

    /**
     * Entry points for "GipsMos". Deleting leaves other lists' rows with the same id in place.
     */
    public List<Person> getGipsMosList() { return ownPriceList("GipsMos"); }
    public void saveNewRecordGipsMos(Person person) { saveOwnPrice("GipsMos", person); }
    public Person getGipsMos(long id) { return getOwnPrice("GipsMos", id); }
    public void updatePersonRecordGipsMos(long id, Context context, Person person) { updateOwnPrice("GipsMos", id, context, person); }
    public void deletePersonRecordGipsMos(long id, Context context) { deleteOwnPrice("GipsMos", id, context); }

    /**
     * Entry points for "GipsPeter". A NULL price in a stored row comes back as a null zena.
     */
    public List<Person> getGipsPeterList() { return ownPriceList("GipsPeter"); }
    public void saveNewRecordGipsPeter(Person person) { saveOwnPrice("GipsPeter", person); }
    public Person getGipsPeter(long id) { return getOwnPrice("GipsPeter", id); }
    public void updatePersonRecordGipsPeter(long id, Context context, Person person) { updateOwnPrice("GipsPeter", id, context, person); }
    public void deletePersonRecordGipsPeter(long id, Context context) { deleteOwnPrice("GipsPeter", id, context); }

    /**
     * Entry points for "GipsSmol". The list getter closes the connection before it returns.
     */
    public List<Person> getGipsSmolList() { return ownPriceList("GipsSmol"); }
    public void saveNewRecordGipsSmol(Person person) { saveOwnPrice("GipsSmol", person); }
    public Person getGipsSmol(long id) { return getOwnPrice("GipsSmol", id); }
    public void updatePersonRecordGipsSmol(long id, Context context, Person person) { updateOwnPrice("GipsSmol", id, context, person); }
    public void deletePersonRecordGipsSmol(long id, Context context) { deleteOwnPrice("GipsSmol", id, context); }

    /**
     * Entry points for "GipsTula". The toast text for update and delete is fixed inside the
     * helpers.
     */
    public List<Person> getGipsTulaList() { return ownPriceList("GipsTula"); }
    public void saveNewRecordGipsTula(Person person) { saveOwnPrice("GipsTula", person); }
    public Person getGipsTula(long id) { return getOwnPrice("GipsTula", id); }
    public void updatePersonRecordGipsTula(long id, Context context, Person person) { updateOwnPrice("GipsTula", id, context, person); }
    public void deletePersonRecordGipsTula(long id, Context context) { deleteOwnPrice("GipsTula", id, context); }

    /**
     * Entry points for "GipsVolog". The getter returns an empty Person for an id that is not in
     * this list.
     */
    public List<Person> getGipsVologList() { return ownPriceList("GipsVolog"); }
    public void saveNewRecordGipsVolog(Person person) { saveOwnPrice("GipsVolog", person); }
    public Person getGipsVolog(long id) { return getOwnPrice("GipsVolog", id); }
    public void updatePersonRecordGipsVolog(long id, Context context, Person person) { updateOwnPrice("GipsVolog", id, context, person); }
    public void deletePersonRecordGipsVolog(long id, Context context) { deleteOwnPrice("GipsVolog", id, context); }

    /**
     * Entry points for "IzolEkater". All five methods depend on the same spisok text staying
     * identical.
     */
    public List<Person> getIzolEkaterList() { return ownPriceList("IzolEkater"); }
    public void saveNewRecordIzolEkater(Person person) { saveOwnPrice("IzolEkater", person); }
    public Person getIzolEkater(long id) { return getOwnPrice("IzolEkater", id); }
    public void updatePersonRecordIzolEkater(long id, Context context, Person person) { updateOwnPrice("IzolEkater", id, context, person); }
    public void deletePersonRecordIzolEkater(long id, Context context) { deleteOwnPrice("IzolEkater", id, context); }

    /**
     * Entry points for "IzolMos". Saving twice creates two separate rows.
     */
    public List<Person> getIzolMosList() { return ownPriceList("IzolMos"); }
    public void saveNewRecordIzolMos(Person person) { saveOwnPrice("IzolMos", person); }
    public Person getIzolMos(long id) { return getOwnPrice("IzolMos", id); }
    public void updatePersonRecordIzolMos(long id, Context context, Person person) { updateOwnPrice("IzolMos", id, context, person); }
    public void deletePersonRecordIzolMos(long id, Context context) { deleteOwnPrice("IzolMos", id, context); }

    /**
     * Entry points for "IzolPeter". Update binds its values, so quotes inside rabota or ed are
     * stored safely.
     */
    public List<Person> getIzolPeterList() { return ownPriceList("IzolPeter"); }
    public void saveNewRecordIzolPeter(Person person) { saveOwnPrice("IzolPeter", person); }
    public Person getIzolPeter(long id) { return getOwnPrice("IzolPeter", id); }
    public void updatePersonRecordIzolPeter(long id, Context context, Person person) { updateOwnPrice("IzolPeter", id, context, person); }
    public void deletePersonRecordIzolPeter(long id, Context context) { deleteOwnPrice("IzolPeter", id, context); }

    /**
     * Entry points for "IzolSmol". The list is empty when no row carries this word.
     */
    public List<Person> getIzolSmolList() { return ownPriceList("IzolSmol"); }
    public void saveNewRecordIzolSmol(Person person) { saveOwnPrice("IzolSmol", person); }
    public Person getIzolSmol(long id) { return getOwnPrice("IzolSmol", id); }
    public void updatePersonRecordIzolSmol(long id, Context context, Person person) { updateOwnPrice("IzolSmol", id, context, person); }
    public void deletePersonRecordIzolSmol(long id, Context context) { deleteOwnPrice("IzolSmol", id, context); }

    /**
     * Entry points for "IzolTula". Delete and update run through execSQL, which returns no count.
     */
    public List<Person> getIzolTulaList() { return ownPriceList("IzolTula"); }
    public void saveNewRecordIzolTula(Person person) { saveOwnPrice("IzolTula", person); }
    public Person getIzolTula(long id) { return getOwnPrice("IzolTula", id); }
    public void updatePersonRecordIzolTula(long id, Context context, Person person) { updateOwnPrice("IzolTula", id, context, person); }
    public void deletePersonRecordIzolTula(long id, Context context) { deleteOwnPrice("IzolTula", id, context); }

    /**
     * Entry points for "IzolVolog". The database field is closed once any of these calls returns.
     */
    public List<Person> getIzolVologList() { return ownPriceList("IzolVolog"); }
    public void saveNewRecordIzolVolog(Person person) { saveOwnPrice("IzolVolog", person); }
    public Person getIzolVolog(long id) { return getOwnPrice("IzolVolog", id); }
    public void updatePersonRecordIzolVolog(long id, Context context, Person person) { updateOwnPrice("IzolVolog", id, context, person); }
    public void deletePersonRecordIzolVolog(long id, Context context) { deleteOwnPrice("IzolVolog", id, context); }

    /**
     * Entry points for "KladFasadEkater". An id is matched only together with this spisok word.
     */
    public List<Person> getKladFasadEkaterList() { return ownPriceList("KladFasadEkater"); }
    public void saveNewRecordKladFasadEkater(Person person) { saveOwnPrice("KladFasadEkater", person); }
    public Person getKladFasadEkater(long id) { return getOwnPrice("KladFasadEkater", id); }
    public void updatePersonRecordKladFasadEkater(long id, Context context, Person person) { updateOwnPrice("KladFasadEkater", id, context, person); }
    public void deletePersonRecordKladFasadEkater(long id, Context context) { deleteOwnPrice("KladFasadEkater", id, context); }

    /**
     * Entry points for "KladFasadMos". List order is ascending _id.
     */
    public List<Person> getKladFasadMosList() { return ownPriceList("KladFasadMos"); }
    public void saveNewRecordKladFasadMos(Person person) { saveOwnPrice("KladFasadMos", person); }
    public Person getKladFasadMos(long id) { return getOwnPrice("KladFasadMos", id); }
    public void updatePersonRecordKladFasadMos(long id, Context context, Person person) { updateOwnPrice("KladFasadMos", id, context, person); }
    public void deletePersonRecordKladFasadMos(long id, Context context) { deleteOwnPrice("KladFasadMos", id, context); }

    /**
     * Entry points for "KladFasadPeter". Save writes only the three text fields plus the spisok
     * word.
     */
    public List<Person> getKladFasadPeterList() { return ownPriceList("KladFasadPeter"); }
    public void saveNewRecordKladFasadPeter(Person person) { saveOwnPrice("KladFasadPeter", person); }
    public Person getKladFasadPeter(long id) { return getOwnPrice("KladFasadPeter", id); }
    public void updatePersonRecordKladFasadPeter(long id, Context context, Person person) { updateOwnPrice("KladFasadPeter", id, context, person); }
    public void deletePersonRecordKladFasadPeter(long id, Context context) { deleteOwnPrice("KladFasadPeter", id, context); }

    /**
     * Entry points for "KladFasadSmol". Update and delete need a Context for their toast.
     */
    public List<Person> getKladFasadSmolList() { return ownPriceList("KladFasadSmol"); }
    public void saveNewRecordKladFasadSmol(Person person) { saveOwnPrice("KladFasadSmol", person); }
    public Person getKladFasadSmol(long id) { return getOwnPrice("KladFasadSmol", id); }
    public void updatePersonRecordKladFasadSmol(long id, Context context, Person person) { updateOwnPrice("KladFasadSmol", id, context, person); }
    public void deletePersonRecordKladFasadSmol(long id, Context context) { deleteOwnPrice("KladFasadSmol", id, context); }

    /**
     * Entry points for "KladFasadTula". A missing id on get returns a Person with nothing set.
     */
    public List<Person> getKladFasadTulaList() { return ownPriceList("KladFasadTula"); }
    public void saveNewRecordKladFasadTula(Person person) { saveOwnPrice("KladFasadTula", person); }
    public Person getKladFasadTula(long id) { return getOwnPrice("KladFasadTula", id); }
    public void updatePersonRecordKladFasadTula(long id, Context context, Person person) { updateOwnPrice("KladFasadTula", id, context, person); }
    public void deletePersonRecordKladFasadTula(long id, Context context) { deleteOwnPrice("KladFasadTula", id, context); }

    /**
     * Entry points for "KladFasadVolog". Every call opens and closes the shared connection.
     */
    public List<Person> getKladFasadVologList() { return ownPriceList("KladFasadVolog"); }
    public void saveNewRecordKladFasadVolog(Person person) { saveOwnPrice("KladFasadVolog", person); }
    public Person getKladFasadVolog(long id) { return getOwnPrice("KladFasadVolog", id); }
    public void updatePersonRecordKladFasadVolog(long id, Context context, Person person) { updateOwnPrice("KladFasadVolog", id, context, person); }
    public void deletePersonRecordKladFasadVolog(long id, Context context) { deleteOwnPrice("KladFasadVolog", id, context); }

    /**
     * Entry points for "KrovelEkater". A row is tied to this list only by its spisok value.
     */
    public List<Person> getKrovelEkaterList() { return ownPriceList("KrovelEkater"); }
    public void saveNewRecordKrovelEkater(Person person) { saveOwnPrice("KrovelEkater", person); }
    public Person getKrovelEkater(long id) { return getOwnPrice("KrovelEkater", id); }
    public void updatePersonRecordKrovelEkater(long id, Context context, Person person) { updateOwnPrice("KrovelEkater", id, context, person); }
    public void deletePersonRecordKrovelEkater(long id, Context context) { deleteOwnPrice("KrovelEkater", id, context); }

    /**
     * Entry points for "KrovelMos". The update toast appears even when the id matched no row.
     */
    public List<Person> getKrovelMosList() { return ownPriceList("KrovelMos"); }
    public void saveNewRecordKrovelMos(Person person) { saveOwnPrice("KrovelMos", person); }
    public Person getKrovelMos(long id) { return getOwnPrice("KrovelMos", id); }
    public void updatePersonRecordKrovelMos(long id, Context context, Person person) { updateOwnPrice("KrovelMos", id, context, person); }
    public void deletePersonRecordKrovelMos(long id, Context context) { deleteOwnPrice("KrovelMos", id, context); }

    /**
     * Entry points for "KrovelPeter". The getter copies the row, so later edits need update to
     * persist.
     */
    public List<Person> getKrovelPeterList() { return ownPriceList("KrovelPeter"); }
    public void saveNewRecordKrovelPeter(Person person) { saveOwnPrice("KrovelPeter", person); }
    public Person getKrovelPeter(long id) { return getOwnPrice("KrovelPeter", id); }
    public void updatePersonRecordKrovelPeter(long id, Context context, Person person) { updateOwnPrice("KrovelPeter", id, context, person); }
    public void deletePersonRecordKrovelPeter(long id, Context context) { deleteOwnPrice("KrovelPeter", id, context); }

    /**
     * Entry points for "KrovelSmol". The list is never null.
     */
    public List<Person> getKrovelSmolList() { return ownPriceList("KrovelSmol"); }
    public void saveNewRecordKrovelSmol(Person person) { saveOwnPrice("KrovelSmol", person); }
    public Person getKrovelSmol(long id) { return getOwnPrice("KrovelSmol", id); }
    public void updatePersonRecordKrovelSmol(long id, Context context, Person person) { updateOwnPrice("KrovelSmol", id, context, person); }
    public void deletePersonRecordKrovelSmol(long id, Context context) { deleteOwnPrice("KrovelSmol", id, context); }

    /**
     * Entry points for "KrovelTula". Delete affects only rows saved under "KrovelTula".
     */
    public List<Person> getKrovelTulaList() { return ownPriceList("KrovelTula"); }
    public void saveNewRecordKrovelTula(Person person) { saveOwnPrice("KrovelTula", person); }
    public Person getKrovelTula(long id) { return getOwnPrice("KrovelTula", id); }
    public void updatePersonRecordKrovelTula(long id, Context context, Person person) { updateOwnPrice("KrovelTula", id, context, person); }
    public void deletePersonRecordKrovelTula(long id, Context context) { deleteOwnPrice("KrovelTula", id, context); }

    /**
     * Entry points for "KrovelVolog". Saved rows appear in ascending _id order.
     */
    public List<Person> getKrovelVologList() { return ownPriceList("KrovelVolog"); }
    public void saveNewRecordKrovelVolog(Person person) { saveOwnPrice("KrovelVolog", person); }
    public Person getKrovelVolog(long id) { return getOwnPrice("KrovelVolog", id); }
    public void updatePersonRecordKrovelVolog(long id, Context context, Person person) { updateOwnPrice("KrovelVolog", id, context, person); }
    public void deletePersonRecordKrovelVolog(long id, Context context) { deleteOwnPrice("KrovelVolog", id, context); }

    /**
     * Entry points for "MalyarEkater". Saving ignores the Person's id field.
     */
    public List<Person> getMalyarEkaterList() { return ownPriceList("MalyarEkater"); }
    public void saveNewRecordMalyarEkater(Person person) { saveOwnPrice("MalyarEkater", person); }
    public Person getMalyarEkater(long id) { return getOwnPrice("MalyarEkater", id); }
    public void updatePersonRecordMalyarEkater(long id, Context context, Person person) { updateOwnPrice("MalyarEkater", id, context, person); }
    public void deletePersonRecordMalyarEkater(long id, Context context) { deleteOwnPrice("MalyarEkater", id, context); }

    /**
     * Entry points for "MalyarMos". Update and delete must run on a thread with a Looper because
     * of the toast.
     */
    public List<Person> getMalyarMosList() { return ownPriceList("MalyarMos"); }
    public void saveNewRecordMalyarMos(Person person) { saveOwnPrice("MalyarMos", person); }
    public Person getMalyarMos(long id) { return getOwnPrice("MalyarMos", id); }
    public void updatePersonRecordMalyarMos(long id, Context context, Person person) { updateOwnPrice("MalyarMos", id, context, person); }
    public void deletePersonRecordMalyarMos(long id, Context context) { deleteOwnPrice("MalyarMos", id, context); }

    /**
     * Entry points for "MalyarPeter". After any call, the public database field is closed.
     */
    public List<Person> getMalyarPeterList() { return ownPriceList("MalyarPeter"); }
    public void saveNewRecordMalyarPeter(Person person) { saveOwnPrice("MalyarPeter", person); }
    public Person getMalyarPeter(long id) { return getOwnPrice("MalyarPeter", id); }
    public void updatePersonRecordMalyarPeter(long id, Context context, Person person) { updateOwnPrice("MalyarPeter", id, context, person); }
    public void deletePersonRecordMalyarPeter(long id, Context context) { deleteOwnPrice("MalyarPeter", id, context); }

    /**
     * Entry points for "MalyarSmol". An id from another spisok gives an empty Person here.
     */
    public List<Person> getMalyarSmolList() { return ownPriceList("MalyarSmol"); }
    public void saveNewRecordMalyarSmol(Person person) { saveOwnPrice("MalyarSmol", person); }
    public Person getMalyarSmol(long id) { return getOwnPrice("MalyarSmol", id); }
    public void updatePersonRecordMalyarSmol(long id, Context context, Person person) { updateOwnPrice("MalyarSmol", id, context, person); }
    public void deletePersonRecordMalyarSmol(long id, Context context) { deleteOwnPrice("MalyarSmol", id, context); }

    /**
     * Entry points for "MalyarTula". All five methods pass the literal "MalyarTula".
     */
    public List<Person> getMalyarTulaList() { return ownPriceList("MalyarTula"); }
    public void saveNewRecordMalyarTula(Person person) { saveOwnPrice("MalyarTula", person); }
    public Person getMalyarTula(long id) { return getOwnPrice("MalyarTula", id); }
    public void updatePersonRecordMalyarTula(long id, Context context, Person person) { updateOwnPrice("MalyarTula", id, context, person); }
    public void deletePersonRecordMalyarTula(long id, Context context) { deleteOwnPrice("MalyarTula", id, context); }

    /**
     * Entry points for "MalyarVolog". An empty list means nothing has been saved under this word.
     */
    public List<Person> getMalyarVologList() { return ownPriceList("MalyarVolog"); }
    public void saveNewRecordMalyarVolog(Person person) { saveOwnPrice("MalyarVolog", person); }
    public Person getMalyarVolog(long id) { return getOwnPrice("MalyarVolog", id); }
    public void updatePersonRecordMalyarVolog(long id, Context context, Person person) { updateOwnPrice("MalyarVolog", id, context, person); }
    public void deletePersonRecordMalyarVolog(long id, Context context) { deleteOwnPrice("MalyarVolog", id, context); }

    /**
     * Entry points for "OblizEkater". Update writes NULL for any null text in the Person.
     */
    public List<Person> getOblizEkaterList() { return ownPriceList("OblizEkater"); }
    public void saveNewRecordOblizEkater(Person person) { saveOwnPrice("OblizEkater", person); }
    public Person getOblizEkater(long id) { return getOwnPrice("OblizEkater", id); }
    public void updatePersonRecordOblizEkater(long id, Context context, Person person) { updateOwnPrice("OblizEkater", id, context, person); }
    public void deletePersonRecordOblizEkater(long id, Context context) { deleteOwnPrice("OblizEkater", id, context); }

    /**
     * Entry points for "OblizMos". Save does not report the new id.
     */
    public List<Person> getOblizMosList() { return ownPriceList("OblizMos"); }
    public void saveNewRecordOblizMos(Person person) { saveOwnPrice("OblizMos", person); }
    public Person getOblizMos(long id) { return getOwnPrice("OblizMos", id); }
    public void updatePersonRecordOblizMos(long id, Context context, Person person) { updateOwnPrice("OblizMos", id, context, person); }
    public void deletePersonRecordOblizMos(long id, Context context) { deleteOwnPrice("OblizMos", id, context); }

    /**
     * Entry points for "OblizPeter". The delete toast shows whether or not a row was removed.
     */
    public List<Person> getOblizPeterList() { return ownPriceList("OblizPeter"); }
    public void saveNewRecordOblizPeter(Person person) { saveOwnPrice("OblizPeter", person); }
    public Person getOblizPeter(long id) { return getOwnPrice("OblizPeter", id); }
    public void updatePersonRecordOblizPeter(long id, Context context, Person person) { updateOwnPrice("OblizPeter", id, context, person); }
    public void deletePersonRecordOblizPeter(long id, Context context) { deleteOwnPrice("OblizPeter", id, context); }

    /**
     * Entry points for "OblizSmol". Rows are read ordered by _id.
     */
    public List<Person> getOblizSmolList() { return ownPriceList("OblizSmol"); }
    public void saveNewRecordOblizSmol(Person person) { saveOwnPrice("OblizSmol", person); }
    public Person getOblizSmol(long id) { return getOwnPrice("OblizSmol", id); }
    public void updatePersonRecordOblizSmol(long id, Context context, Person person) { updateOwnPrice("OblizSmol", id, context, person); }
    public void deletePersonRecordOblizSmol(long id, Context context) { deleteOwnPrice("OblizSmol", id, context); }

    /**
     * Entry points for "OblizTula". The spisok condition keeps these rows apart from other lists.
     */
    public List<Person> getOblizTulaList() { return ownPriceList("OblizTula"); }
    public void saveNewRecordOblizTula(Person person) { saveOwnPrice("OblizTula", person); }
    public Person getOblizTula(long id) { return getOwnPrice("OblizTula", id); }
    public void updatePersonRecordOblizTula(long id, Context context, Person person) { updateOwnPrice("OblizTula", id, context, person); }
    public void deletePersonRecordOblizTula(long id, Context context) { deleteOwnPrice("OblizTula", id, context); }

    /**
     * Entry points for "OblizVolog". Each call reopens and then closes the database.
     */
    public List<Person> getOblizVologList() { return ownPriceList("OblizVolog"); }
    public void saveNewRecordOblizVolog(Person person) { saveOwnPrice("OblizVolog", person); }
    public Person getOblizVolog(long id) { return getOwnPrice("OblizVolog", id); }
    public void updatePersonRecordOblizVolog(long id, Context context, Person person) { updateOwnPrice("OblizVolog", id, context, person); }
    public void deletePersonRecordOblizVolog(long id, Context context) { deleteOwnPrice("OblizVolog", id, context); }

    /**
     * Entry points for "ObstroyEkater". The getter returns a new Person every time.
     */
    public List<Person> getObstroyEkaterList() { return ownPriceList("ObstroyEkater"); }
    public void saveNewRecordObstroyEkater(Person person) { saveOwnPrice("ObstroyEkater", person); }
    public Person getObstroyEkater(long id) { return getOwnPrice("ObstroyEkater", id); }
    public void updatePersonRecordObstroyEkater(long id, Context context, Person person) { updateOwnPrice("ObstroyEkater", id, context, person); }
    public void deletePersonRecordObstroyEkater(long id, Context context) { deleteOwnPrice("ObstroyEkater", id, context); }

    /**
     * Entry points for "ObstroyMos". Delete matches on both this word and the id.
     */
    public List<Person> getObstroyMosList() { return ownPriceList("ObstroyMos"); }
    public void saveNewRecordObstroyMos(Person person) { saveOwnPrice("ObstroyMos", person); }
    public Person getObstroyMos(long id) { return getOwnPrice("ObstroyMos", id); }
    public void updatePersonRecordObstroyMos(long id, Context context, Person person) { updateOwnPrice("ObstroyMos", id, context, person); }
    public void deletePersonRecordObstroyMos(long id, Context context) { deleteOwnPrice("ObstroyMos", id, context); }

    /**
     * Entry points for "ObstroyPeter". The list getter returns an empty list when nothing has been
     * saved.
     */
    public List<Person> getObstroyPeterList() { return ownPriceList("ObstroyPeter"); }
    public void saveNewRecordObstroyPeter(Person person) { saveOwnPrice("ObstroyPeter", person); }
    public Person getObstroyPeter(long id) { return getOwnPrice("ObstroyPeter", id); }
    public void updatePersonRecordObstroyPeter(long id, Context context, Person person) { updateOwnPrice("ObstroyPeter", id, context, person); }
    public void deletePersonRecordObstroyPeter(long id, Context context) { deleteOwnPrice("ObstroyPeter", id, context); }

    /**
     * Entry points for "ObstroySmol". Saving the same values twice stores two rows.
     */
    public List<Person> getObstroySmolList() { return ownPriceList("ObstroySmol"); }
    public void saveNewRecordObstroySmol(Person person) { saveOwnPrice("ObstroySmol", person); }
    public Person getObstroySmol(long id) { return getOwnPrice("ObstroySmol", id); }
    public void updatePersonRecordObstroySmol(long id, Context context, Person person) { updateOwnPrice("ObstroySmol", id, context, person); }
    public void deletePersonRecordObstroySmol(long id, Context context) { deleteOwnPrice("ObstroySmol", id, context); }

    /**
     * Entry points for "ObstroyTula". Update binds every value, so the SQL text never changes.
     */
    public List<Person> getObstroyTulaList() { return ownPriceList("ObstroyTula"); }
    public void saveNewRecordObstroyTula(Person person) { saveOwnPrice("ObstroyTula", person); }
    public Person getObstroyTula(long id) { return getOwnPrice("ObstroyTula", id); }
    public void updatePersonRecordObstroyTula(long id, Context context, Person person) { updateOwnPrice("ObstroyTula", id, context, person); }
    public void deletePersonRecordObstroyTula(long id, Context context) { deleteOwnPrice("ObstroyTula", id, context); }

    /**
     * Entry points for "ObstroyVolog". The connection is closed when any of these returns.
     */
    public List<Person> getObstroyVologList() { return ownPriceList("ObstroyVolog"); }
    public void saveNewRecordObstroyVolog(Person person) { saveOwnPrice("ObstroyVolog", person); }
    public Person getObstroyVolog(long id) { return getOwnPrice("ObstroyVolog", id); }
    public void updatePersonRecordObstroyVolog(long id, Context context, Person person) { updateOwnPrice("ObstroyVolog", id, context, person); }
    public void deletePersonRecordObstroyVolog(long id, Context context) { deleteOwnPrice("ObstroyVolog", id, context); }

    /**
     * Entry points for "SantehEkater". get returns an unset Person for an unknown id.
     */
    public List<Person> getSantehEkaterList() { return ownPriceList("SantehEkater"); }
    public void saveNewRecordSantehEkater(Person person) { saveOwnPrice("SantehEkater", person); }
    public Person getSantehEkater(long id) { return getOwnPrice("SantehEkater", id); }
    public void updatePersonRecordSantehEkater(long id, Context context, Person person) { updateOwnPrice("SantehEkater", id, context, person); }
    public void deletePersonRecordSantehEkater(long id, Context context) { deleteOwnPrice("SantehEkater", id, context); }

    /**
     * Entry points for "SantehMos". Toasts from update and delete need the Context passed in.
     */
    public List<Person> getSantehMosList() { return ownPriceList("SantehMos"); }
    public void saveNewRecordSantehMos(Person person) { saveOwnPrice("SantehMos", person); }
    public Person getSantehMos(long id) { return getOwnPrice("SantehMos", id); }
    public void updatePersonRecordSantehMos(long id, Context context, Person person) { updateOwnPrice("SantehMos", id, context, person); }
    public void deletePersonRecordSantehMos(long id, Context context) { deleteOwnPrice("SantehMos", id, context); }

    /**
     * Entry points for "SantehPeter". Rows come back ordered by _id.
     */
    public List<Person> getSantehPeterList() { return ownPriceList("SantehPeter"); }
    public void saveNewRecordSantehPeter(Person person) { saveOwnPrice("SantehPeter", person); }
    public Person getSantehPeter(long id) { return getOwnPrice("SantehPeter", id); }
    public void updatePersonRecordSantehPeter(long id, Context context, Person person) { updateOwnPrice("SantehPeter", id, context, person); }
    public void deletePersonRecordSantehPeter(long id, Context context) { deleteOwnPrice("SantehPeter", id, context); }

    /**
     * Entry points for "SantehSmol". Save ignores the Person's id.
     */
    public List<Person> getSantehSmolList() { return ownPriceList("SantehSmol"); }
    public void saveNewRecordSantehSmol(Person person) { saveOwnPrice("SantehSmol", person); }
    public Person getSantehSmol(long id) { return getOwnPrice("SantehSmol", id); }
    public void updatePersonRecordSantehSmol(long id, Context context, Person person) { updateOwnPrice("SantehSmol", id, context, person); }
    public void deletePersonRecordSantehSmol(long id, Context context) { deleteOwnPrice("SantehSmol", id, context); }

    /**
     * Entry points for "SantehTula". Ids are matched only within this list's rows.
     */
    public List<Person> getSantehTulaList() { return ownPriceList("SantehTula"); }
    public void saveNewRecordSantehTula(Person person) { saveOwnPrice("SantehTula", person); }
    public Person getSantehTula(long id) { return getOwnPrice("SantehTula", id); }
    public void updatePersonRecordSantehTula(long id, Context context, Person person) { updateOwnPrice("SantehTula", id, context, person); }
    public void deletePersonRecordSantehTula(long id, Context context) { deleteOwnPrice("SantehTula", id, context); }

    /**
     * Entry points for "SantehVolog". The list is empty, not null, when no rows exist.
     */
    public List<Person> getSantehVologList() { return ownPriceList("SantehVolog"); }
    public void saveNewRecordSantehVolog(Person person) { saveOwnPrice("SantehVolog", person); }
    public Person getSantehVolog(long id) { return getOwnPrice("SantehVolog", id); }
    public void updatePersonRecordSantehVolog(long id, Context context, Person person) { updateOwnPrice("SantehVolog", id, context, person); }
    public void deletePersonRecordSantehVolog(long id, Context context) { deleteOwnPrice("SantehVolog", id, context); }

    /**
     * Entry points for "StukEkater". All five methods use the word "StukEkater".
     */
    public List<Person> getStukEkaterList() { return ownPriceList("StukEkater"); }
    public void saveNewRecordStukEkater(Person person) { saveOwnPrice("StukEkater", person); }
    public Person getStukEkater(long id) { return getOwnPrice("StukEkater", id); }
    public void updatePersonRecordStukEkater(long id, Context context, Person person) { updateOwnPrice("StukEkater", id, context, person); }
    public void deletePersonRecordStukEkater(long id, Context context) { deleteOwnPrice("StukEkater", id, context); }

    /**
     * Entry points for "StukMos". An update that matches nothing still shows the success toast.
     */
    public List<Person> getStukMosList() { return ownPriceList("StukMos"); }
    public void saveNewRecordStukMos(Person person) { saveOwnPrice("StukMos", person); }
    public Person getStukMos(long id) { return getOwnPrice("StukMos", id); }
    public void updatePersonRecordStukMos(long id, Context context, Person person) { updateOwnPrice("StukMos", id, context, person); }
    public void deletePersonRecordStukMos(long id, Context context) { deleteOwnPrice("StukMos", id, context); }

    /**
     * Entry points for "StukPeter". The list getter closes the database before returning.
     */
    public List<Person> getStukPeterList() { return ownPriceList("StukPeter"); }
    public void saveNewRecordStukPeter(Person person) { saveOwnPrice("StukPeter", person); }
    public Person getStukPeter(long id) { return getOwnPrice("StukPeter", id); }
    public void updatePersonRecordStukPeter(long id, Context context, Person person) { updateOwnPrice("StukPeter", id, context, person); }
    public void deletePersonRecordStukPeter(long id, Context context) { deleteOwnPrice("StukPeter", id, context); }

    /**
     * Entry points for "StukSmol". The getter returns a copy of the row's values.
     */
    public List<Person> getStukSmolList() { return ownPriceList("StukSmol"); }
    public void saveNewRecordStukSmol(Person person) { saveOwnPrice("StukSmol", person); }
    public Person getStukSmol(long id) { return getOwnPrice("StukSmol", id); }
    public void updatePersonRecordStukSmol(long id, Context context, Person person) { updateOwnPrice("StukSmol", id, context, person); }
    public void deletePersonRecordStukSmol(long id, Context context) { deleteOwnPrice("StukSmol", id, context); }

    /**
     * Entry points for "StukTula". Delete removes nothing for an id saved under another list.
     */
    public List<Person> getStukTulaList() { return ownPriceList("StukTula"); }
    public void saveNewRecordStukTula(Person person) { saveOwnPrice("StukTula", person); }
    public Person getStukTula(long id) { return getOwnPrice("StukTula", id); }
    public void updatePersonRecordStukTula(long id, Context context, Person person) { updateOwnPrice("StukTula", id, context, person); }
    public void deletePersonRecordStukTula(long id, Context context) { deleteOwnPrice("StukTula", id, context); }

    /**
     * Entry points for "StukVolog". Null text fields are saved as NULL.
     */
    public List<Person> getStukVologList() { return ownPriceList("StukVolog"); }
    public void saveNewRecordStukVolog(Person person) { saveOwnPrice("StukVolog", person); }
    public Person getStukVolog(long id) { return getOwnPrice("StukVolog", id); }
    public void updatePersonRecordStukVolog(long id, Context context, Person person) { updateOwnPrice("StukVolog", id, context, person); }
    public void deletePersonRecordStukVolog(long id, Context context) { deleteOwnPrice("StukVolog", id, context); }

    /**
     * Entry points for "SvarkaEkater". Rows are ordered by _id in the list.
     */
    public List<Person> getSvarkaEkaterList() { return ownPriceList("SvarkaEkater"); }
    public void saveNewRecordSvarkaEkater(Person person) { saveOwnPrice("SvarkaEkater", person); }
    public Person getSvarkaEkater(long id) { return getOwnPrice("SvarkaEkater", id); }
    public void updatePersonRecordSvarkaEkater(long id, Context context, Person person) { updateOwnPrice("SvarkaEkater", id, context, person); }
    public void deletePersonRecordSvarkaEkater(long id, Context context) { deleteOwnPrice("SvarkaEkater", id, context); }

    /**
     * Entry points for "SvarkaMos". A Looper thread is needed for the update and delete toasts.
     */
    public List<Person> getSvarkaMosList() { return ownPriceList("SvarkaMos"); }
    public void saveNewRecordSvarkaMos(Person person) { saveOwnPrice("SvarkaMos", person); }
    public Person getSvarkaMos(long id) { return getOwnPrice("SvarkaMos", id); }
    public void updatePersonRecordSvarkaMos(long id, Context context, Person person) { updateOwnPrice("SvarkaMos", id, context, person); }
    public void deletePersonRecordSvarkaMos(long id, Context context) { deleteOwnPrice("SvarkaMos", id, context); }

    /**
     * Entry points for "SvarkaPeter". An unknown id on get gives an empty Person.
     */
    public List<Person> getSvarkaPeterList() { return ownPriceList("SvarkaPeter"); }
    public void saveNewRecordSvarkaPeter(Person person) { saveOwnPrice("SvarkaPeter", person); }
    public Person getSvarkaPeter(long id) { return getOwnPrice("SvarkaPeter", id); }
    public void updatePersonRecordSvarkaPeter(long id, Context context, Person person) { updateOwnPrice("SvarkaPeter", id, context, person); }
    public void deletePersonRecordSvarkaPeter(long id, Context context) { deleteOwnPrice("SvarkaPeter", id, context); }

    /**
     * Entry points for "SvarkaSmol". Each save adds a new row.
     */
    public List<Person> getSvarkaSmolList() { return ownPriceList("SvarkaSmol"); }
    public void saveNewRecordSvarkaSmol(Person person) { saveOwnPrice("SvarkaSmol", person); }
    public Person getSvarkaSmol(long id) { return getOwnPrice("SvarkaSmol", id); }
    public void updatePersonRecordSvarkaSmol(long id, Context context, Person person) { updateOwnPrice("SvarkaSmol", id, context, person); }
    public void deletePersonRecordSvarkaSmol(long id, Context context) { deleteOwnPrice("SvarkaSmol", id, context); }

    /**
     * Entry points for "SvarkaTula". The connection is reopened and closed on each call.
     */
    public List<Person> getSvarkaTulaList() { return ownPriceList("SvarkaTula"); }
    public void saveNewRecordSvarkaTula(Person person) { saveOwnPrice("SvarkaTula", person); }
    public Person getSvarkaTula(long id) { return getOwnPrice("SvarkaTula", id); }
    public void updatePersonRecordSvarkaTula(long id, Context context, Person person) { updateOwnPrice("SvarkaTula", id, context, person); }
    public void deletePersonRecordSvarkaTula(long id, Context context) { deleteOwnPrice("SvarkaTula", id, context); }

    /**
     * Entry points for "SvarkaVolog". These rows are kept apart only by the spisok word
     * "SvarkaVolog".
     */
    public List<Person> getSvarkaVologList() { return ownPriceList("SvarkaVolog"); }
    public void saveNewRecordSvarkaVolog(Person person) { saveOwnPrice("SvarkaVolog", person); }
    public Person getSvarkaVolog(long id) { return getOwnPrice("SvarkaVolog", id); }
    public void updatePersonRecordSvarkaVolog(long id, Context context, Person person) { updateOwnPrice("SvarkaVolog", id, context, person); }
    public void deletePersonRecordSvarkaVolog(long id, Context context) { deleteOwnPrice("SvarkaVolog", id, context); }

    /**
     * Entry points for "ZemlyaEkater". The list getter returns a new LinkedList each time.
     */
    public List<Person> getZemlyaEkaterList() { return ownPriceList("ZemlyaEkater"); }
    public void saveNewRecordZemlyaEkater(Person person) { saveOwnPrice("ZemlyaEkater", person); }
    public Person getZemlyaEkater(long id) { return getOwnPrice("ZemlyaEkater", id); }
    public void updatePersonRecordZemlyaEkater(long id, Context context, Person person) { updateOwnPrice("ZemlyaEkater", id, context, person); }
    public void deletePersonRecordZemlyaEkater(long id, Context context) { deleteOwnPrice("ZemlyaEkater", id, context); }

    /**
     * Entry points for "ZemlyaMos". Delete shows its toast after the connection is closed.
     */
    public List<Person> getZemlyaMosList() { return ownPriceList("ZemlyaMos"); }
    public void saveNewRecordZemlyaMos(Person person) { saveOwnPrice("ZemlyaMos", person); }
    public Person getZemlyaMos(long id) { return getOwnPrice("ZemlyaMos", id); }
    public void updatePersonRecordZemlyaMos(long id, Context context, Person person) { updateOwnPrice("ZemlyaMos", id, context, person); }
    public void deletePersonRecordZemlyaMos(long id, Context context) { deleteOwnPrice("ZemlyaMos", id, context); }

    /**
     * Entry points for "ZemlyaPeter". Save writes rabota, zena and ed, but not the id.
     */
    public List<Person> getZemlyaPeterList() { return ownPriceList("ZemlyaPeter"); }
    public void saveNewRecordZemlyaPeter(Person person) { saveOwnPrice("ZemlyaPeter", person); }
    public Person getZemlyaPeter(long id) { return getOwnPrice("ZemlyaPeter", id); }
    public void updatePersonRecordZemlyaPeter(long id, Context context, Person person) { updateOwnPrice("ZemlyaPeter", id, context, person); }
    public void deletePersonRecordZemlyaPeter(long id, Context context) { deleteOwnPrice("ZemlyaPeter", id, context); }

    /**
     * Entry points for "ZemlyaSmol". get, update and delete each need both this word and a
     * matching id.
     */
    public List<Person> getZemlyaSmolList() { return ownPriceList("ZemlyaSmol"); }
    public void saveNewRecordZemlyaSmol(Person person) { saveOwnPrice("ZemlyaSmol", person); }
    public Person getZemlyaSmol(long id) { return getOwnPrice("ZemlyaSmol", id); }
    public void updatePersonRecordZemlyaSmol(long id, Context context, Person person) { updateOwnPrice("ZemlyaSmol", id, context, person); }
    public void deletePersonRecordZemlyaSmol(long id, Context context) { deleteOwnPrice("ZemlyaSmol", id, context); }

    /**
     * Entry points for "ZemlyaTula". An empty list means no rows carry this word.
     */
    public List<Person> getZemlyaTulaList() { return ownPriceList("ZemlyaTula"); }
    public void saveNewRecordZemlyaTula(Person person) { saveOwnPrice("ZemlyaTula", person); }
    public Person getZemlyaTula(long id) { return getOwnPrice("ZemlyaTula", id); }
    public void updatePersonRecordZemlyaTula(long id, Context context, Person person) { updateOwnPrice("ZemlyaTula", id, context, person); }
    public void deletePersonRecordZemlyaTula(long id, Context context) { deleteOwnPrice("ZemlyaTula", id, context); }

    /**
     * Entry points for "ZemlyaVolog". As with every list here, the public database field is left
     * closed after each call.
     */
    public List<Person> getZemlyaVologList() { return ownPriceList("ZemlyaVolog"); }
    public void saveNewRecordZemlyaVolog(Person person) { saveOwnPrice("ZemlyaVolog", person); }
    public Person getZemlyaVolog(long id) { return getOwnPrice("ZemlyaVolog", id); }
    public void updatePersonRecordZemlyaVolog(long id, Context context, Person person) { updateOwnPrice("ZemlyaVolog", id, context, person); }
    public void deletePersonRecordZemlyaVolog(long id, Context context) { deleteOwnPrice("ZemlyaVolog", id, context); }
}
