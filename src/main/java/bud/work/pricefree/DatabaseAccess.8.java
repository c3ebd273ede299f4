package bud.work.pricefree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bud.work.pricefree.offline.Person;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads price rows from the per-city tables (moscow, peterburg, ekaterinburg, tula, smolensk,
 * vologda). Every query expects the columns _id, vid, price, izmer and kategor, and
 * getColumnIndexOrThrow throws IllegalArgumentException if a table lacks one.
 */
public class DatabaseAccess {
    /**
     * Each method calls open() and then uses this field at once, so it must hold a usable database
     * by the time open() returns.
     */
    public SQLiteDatabase database;

    /**
     * Lists the vologda rows of one fixed category as Person objects. Returns an empty list, never
     * null, when nothing matches. There is no ORDER BY, so the order is whatever SQLite returns.
     */
    public List<Person> ElectromontagVologdaOffline()
    {
        List<Person> list = new LinkedList<>();
        // The category text is compared with '=' and must equal the stored kategor value exactly,
        // including spaces and letter case.
        String SQLQuery = "SELECT * FROM vologda WHERE kategor = 'Электромонтажные работы'";
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        // moveToFirst() returns false on an empty result, so the do/while body never runs on a row
        // that isn't there.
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
        // The cursor is closed before close() so it is not left reading from a connection that has
        // been shut.
        cursor.close();
        close();
        return list;
    }

    /**
     * Same mapping and empty-result rule as ElectromontagVologdaOffline, for a different kategor
     * value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Same as ElectromontagVologdaOffline, for a different kategor value.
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
     * Looks up one moscow row by _id. When there is no match it still returns a new
     * PersonSmetaSearch, with none of its setters called, so callers can't tell "no row" from the
     * return value being null. Unlike the category lists, it calls open() but never close().
     */
    public PersonSmetaSearch getSmetaFullSearch(long rowid)
    {
        // rowid is a long, so the SQL text gets only digits and an optional minus sign. For
        // example, 42 gives "... WHERE _id=42".
        String SQLQuery = "SELECT * FROM moscow WHERE _id=" + rowid;
        open();
        Cursor cursor = database.rawQuery(SQLQuery, null);
        PersonSmetaSearch personSmeta = new PersonSmetaSearch();
        // If several rows share the _id, only the first one returned is read.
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
     * Same as getSmetaFullSearch, against the peterburg table.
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
     * Same as getSmetaFullSearch, against the ekaterinburg table.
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
     * Same as getSmetaFullSearch, against the tula table.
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
     * Same as getSmetaFullSearch, against the smolensk table.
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
     * Same as getSmetaFullSearch, against the vologda table.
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
     * Returns the vid of every moscow row whose vid contains keyword. Duplicates are kept, and the
     * database is not closed here.
     */
    public List<String> SearchStroy(String keyword)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM moscow WHERE vid LIKE ?";
        open();
        // The keyword is bound as a parameter, but any % or _ inside it still acts as a LIKE
        // wildcard. A null keyword becomes the pattern "%null%". SQLite's LIKE ignores case only
        // for ASCII letters, so Cyrillic matching is case-sensitive.
        Cursor cursor = database.rawQuery(SQLQuery, new String[]{"%" + keyword + "%"});
        // On an empty result isAfterLast() is already true, so the loop is skipped and an empty
        // list is returned.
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
     * Same as SearchStroy, against the peterburg table.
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
     * Same as SearchStroy, against the ekaterinburg table.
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
     * Same as SearchStroy, against the tula table.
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
     * Same as SearchStroy, against the smolensk table.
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
     * Same as SearchStroy, against the vologda table.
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
     * Generic form of the getSmetaFullSearch* lookups, with the table chosen by the caller. The
     * empty-result and first-row rules are the same.
     */
    public PersonSmetaSearch getSmetaOfflineSearch(long rowid, String tableName)
    {
        // tableName is pasted into the SQL text as is, so it must be the exact name of a table
        // that has _id, vid, price and izmer. For example, "tula" and 7 give "SELECT * FROM tula
        // WHERE _id= 7".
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
     * Returns the vid of every moscow row in the category raszenName, matched exactly. Returns an
     * empty list when there are none.
     */
    public List<String> AddMosFromRaszen (String raszenName)
    {
        List<String> stringList = new ArrayList<>();
        String SQLQuery = "SELECT * FROM moscow WHERE kategor = ?";
        open();
        // String.valueOf turns a null raszenName into the text "null", so a null name matches only
        // rows whose kategor is literally "null".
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
     * Same as AddMosFromRaszen, against the peterburg table.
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
     * Same as AddMosFromRaszen, against the ekaterinburg table.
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
     * Same as AddMosFromRaszen, against the tula table.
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
     * Same as AddMosFromRaszen, against the smolensk table.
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
     * Same as AddMosFromRaszen, against the vologda table.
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
}
