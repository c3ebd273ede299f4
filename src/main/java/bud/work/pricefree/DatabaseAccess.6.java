package bud.work.pricefree;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bud.work.pricefree.offline.Person;
import java.util.LinkedList;
import java.util.List;

/*
 * Query methods that read work categories from the local database into lists of Person objects.
 */
public class DatabaseAccess {
    /**
     * Every query method calls rawQuery on this right after its own open() call, so it must be
     * non-null by then.
     */
    public SQLiteDatabase database;

    /**
     * Returns one Person per row of the tula table whose kategor equals the literal below. Returns
     * an empty list, not null, when nothing matches. Each call does its own open() and close(), so
     * calls do not share a cursor.
     */
    public List<Person> DemontagTulaOffline(){

        List<Person> listItem = new LinkedList<>();
        open();
        // The category is written straight into the SQL with no placeholders, which is why
        // rawQuery gets null selection arguments. The match is exact, so a stored value that
        // differs in case or spacing is not returned.
        String query = "SELECT * FROM tula WHERE kategor = 'Демонтажные работы'";
        Cursor cursor = database.rawQuery(query,null);
        // moveToFirst returns false on an empty result, so the loop is skipped and the empty list
        // is returned. The do-while reads the first row before moveToNext advances the cursor.
        if (cursor.moveToFirst()) {
            do {
                Person employee = new Person();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so
                // the table must have _id, vid, price and izmer columns.
                employee.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                employee.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("vid")));
                // The price is read with getString, so the value comes back as text whatever type
                // it is stored as. A NULL price gives null.
                employee.setZena(cursor.getString(cursor.getColumnIndexOrThrow("price")));
                employee.setEd(cursor.getString(cursor.getColumnIndexOrThrow("izmer")));
                // The list keeps the cursor's row order. There is no ORDER BY, so that order is
                // whatever SQLite returns.
                listItem.add(employee);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before close() because the rows are read through it and all fields
        // are already set on the Person objects.
        cursor.close();
        close();
        return listItem;
    }
    /**
     * Same steps as DemontagTulaOffline, but it reads the smolensk table. All the smolensk methods
     * below differ only in the kategor literal.
     */
    public List<Person> ZemlyanSmolenskOffline(){
        List<Person> listItem = new LinkedList<>();
        open();
        // The kategor literal must match the stored text exactly, or this method returns an empty
        // list.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows whose kategor equals its literal. The literal must match the stored
     * value exactly.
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
     * Reads smolensk rows whose kategor equals its literal. The literal must match the stored
     * value exactly.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows whose kategor equals its literal. The literal must match the stored
     * value exactly.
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
     * Reads smolensk rows whose kategor equals its literal. The literal must match the stored
     * value exactly.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its own category literal, which differs from
     * PotolokSmolenskOffline's. Both methods need exact matches, so neither returns the other's
     * rows.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
     * Reads smolensk rows for its category literal. The result is empty when no row matches.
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
}
