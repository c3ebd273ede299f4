/*
 * Reads and writes the estimate database: estimate headers in smeta_name and, keyed by smeta_id,
 * their line items in punkt, advances in avans and discounts in sale. Every method works on the
 * one shared SQLiteDatabase field and calls open() first, which reuses a connection that is still
 * open. Most methods then call close(), which ends that connection for any other code that opened
 * it. Activities reach the class through getInstance, so they share one connection. Deleting an
 * estimate also removes its per-estimate Excel folder, and cloneSmetaById copies an estimate with
 * its items and its first advance and discount inside one transaction.
 */
package bud.work.pricefree;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class DatabaseAccessSmeta {

    /**
     * The formatter is shared by cloneSmetaById, which stamps a copied estimate with the time of
     * the copy.
     */
    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");

    /**
     * Supplies every connection that open() hands out. It is built once per instance, so each
     * open() on this instance reaches the same smeta.db file.
     */
    private final SQLiteOpenHelper openHelper;
    /**
     * Cached by getInstance. The Context from the first call builds it, and later calls ignore
     * their Context argument.
     */
    private static DatabaseAccessSmeta instance;
    /**
     * Public and shared by all methods. After close() it still refers to the closed database,
     * which open() detects with isOpen() and replaces with a new writable one.
     */
    public SQLiteDatabase database;

    /**
     * Public, so code can also build an instance with its own helper, apart from the cached one.
     */
    public DatabaseAccessSmeta(Context context) {
        this.openHelper = new DatabaseOpenHelperSmeta(context);
    }

    public static DatabaseAccessSmeta getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccessSmeta(context);
        }
        return instance;
    }

    // Open the database connection.
    public void open() {
        // Returning early keeps a caller's explicit open() and a method's own open() on one
        // connection, as in DeleteAvans, which calls open() before getSmetaAvans.
        if (this.database != null && this.database.isOpen()) {
            return;
        }
        this.database = this.openHelper.getWritableDatabase();
    }

    // Close the database connection.
    public void close() {
        // The null check lets close() run before any open() without effect.
        if (database != null) {
            this.database.close();
        }
    }

    // Сохранить новую смету
    public void saveNewSmeta(PersonSmeta LP) {
        open();
        // This local formatter and date are used instead of the field, so each new estimate is
        // stamped with the time of this call.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        Date date = new Date();

        // Only the name and creation time are set. The row id is left to the table to assign.
        ContentValues cv = new ContentValues();
        cv.put("rabota", LP.getRabota());
        cv.put("date_created", dateFormat.format(date));
        database.insert("smeta_name", null, cv);
        close();
    }

    // Собираю список работ
    public List<PersonSmeta> Spisok_Smeta() {
        PersonSmeta smeta;
        List<PersonSmeta> q_smeta = new LinkedList<>();
        open();

        // Rows come in descending _id order. date_created is dd-MM-yyyy text, which as a string
        // would sort by day of month before year.
        String que = "SELECT * FROM smeta_name ORDER BY _id DESC";

        Cursor cursor = database.rawQuery(que, null);

        // An empty table makes moveToFirst return false, so the result is an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                smeta = new PersonSmeta();
                smeta.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                smeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("rabota")));
                smeta.setDataTime(cursor.getString(cursor.getColumnIndexOrThrow("date_created")));
                q_smeta.add(smeta);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return q_smeta;
    }

    // Информация по выбранной смете
    public List<PersonSmetaPunkt> SmetaGo(long id) {
        // Returns every item of estimate id with all six stored columns, in the order SQLite
        // yields them, since there is no ORDER BY. An estimate with no items gives an empty list.
        String que = "SELECT * FROM punkt WHERE smeta_id=" + id;

        PersonSmetaPunkt personSmeta;
        List<PersonSmetaPunkt> smetaList = new LinkedList<>();
        open();

        Cursor cursor = database.rawQuery(que, null);
        if (cursor.moveToFirst()) {
            do {
                personSmeta = new PersonSmetaPunkt();
                personSmeta.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                personSmeta.setSmeta_id(cursor.getLong(cursor.getColumnIndexOrThrow("smeta_id")));
                personSmeta.setVid_rabot(cursor.getString(cursor.getColumnIndexOrThrow("vid_rabot")));
                personSmeta.setKolichestvo(cursor.getString(cursor.getColumnIndexOrThrow("kolichestvo")));
                personSmeta.setZena(cursor.getString(cursor.getColumnIndexOrThrow("zena")));
                personSmeta.setValuta(cursor.getString(cursor.getColumnIndexOrThrow("valuta")));
                personSmeta.setSlogenie(cursor.getString(cursor.getColumnIndexOrThrow("slogenie")));
                smetaList.add(personSmeta);
            } while (cursor.moveToNext());
        }
        cursor.close();
        close();
        return smetaList;
    }

    // Удаляю название сметы
    public void deleteSmetaName(long id, Context context) {
        open();
        // The four deletes share one transaction. A SQLException from any of them is caught and
        // setTransactionSuccessful is skipped, so endTransaction rolls back all four and either
        // all take effect or none do.
        database.beginTransaction();
        try {
            database.execSQL("DELETE FROM smeta_name WHERE _id='" + id + "'");
            database.execSQL("DELETE FROM punkt WHERE smeta_id='" + id + "'");
            database.execSQL("DELETE FROM avans WHERE smeta_id='" + id + "'");
            database.execSQL("DELETE FROM sale WHERE smeta_id='" + id + "'");
            database.setTransactionSuccessful();
        } catch (SQLException e) {
        } finally {
            database.endTransaction();
            close();
        }
        String smeta_excel_id = "Smeta_Excel_Pro";
        // Folder name per estimate. For example, id 12 gives "Smeta_Excel_Pro12" under getFilesDir().
        String folderName = smeta_excel_id + id;

        // The file cleanup runs after the transaction whether or not the rows were deleted.
        File folder = new File(context.getFilesDir() + File.separator + folderName);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            // listFiles returns null when the path is not a directory or cannot be read, and
            // requireNonNull then throws NullPointerException.
            for (File file : Objects.requireNonNull(files)) {
                // Only plain files are removed. A subdirectory stays, which keeps the folder
                // non-empty.
                if (file.isFile()) {
                    if (file.delete())
                        Toast.makeText(context, "Файл Excel удален", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "Файл Excel не удален", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // File.delete removes a directory only when it is empty, so this succeeds only after every
        // entry above was deleted.
        if (folder.isDirectory()) {
            boolean deleted = folder.delete();
            if (deleted) {
                System.out.println("Директория удалена.");
            }
        }
        // Shown whether or not the rows or files were removed.
        Toast.makeText(context, "Смета удалена", Toast.LENGTH_SHORT).show();
    }

    // Удаляю информацию сметы
    public void deleteSmetaFull(long id, Context context) {
        open();
        // Deletes one item by its own _id, not by smeta_id. The connection is left open, so the
        // caller closes it.
        database.execSQL("DELETE FROM punkt WHERE _id='" + id + "'");
        Toast.makeText(context, "Запись удалена", Toast.LENGTH_SHORT).show();
    }

    // Удаляю авансы
    public void deleteAvans(long id, Context context) {
        open();
        // Removes one advance row by _id. Like deleteSmetaFull it leaves the connection open, and
        // DeleteAvans.delAvans closes it afterwards.
        database.execSQL("DELETE FROM avans WHERE _id='" + id + "'");
        Toast.makeText(context, "Аванс удален", Toast.LENGTH_SHORT).show();
    }

    // Удаляю скидки
    public void deleteSale(long id, Context context) {
        open();
        // Same pattern for one discount row. The caller closes the connection.
        database.execSQL("DELETE FROM sale WHERE _id='" + id + "'");
        Toast.makeText(context, "Скидка удалена", Toast.LENGTH_SHORT).show();
    }

    // Название сметы по id
    public PersonSmeta getSmetaName(long id) {
        open();
        String que = "SELECT * FROM smeta_name WHERE _id=" + id;
        PersonSmeta personSmeta = new PersonSmeta();
        Cursor cursor = database.rawQuery(que, null);
        // With no matching row, none of the object's setters are called, so callers get an object
        // holding PersonSmeta's defaults, never null.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            personSmeta.setRabota(cursor.getString(cursor.getColumnIndexOrThrow("rabota")));
        }
        cursor.close();
        close();
        return personSmeta;
    }

    // Вся информация о работе по id
    public PersonSmetaUpdate getSmetaFull(long id) {
        open();
        String que = "SELECT  * FROM punkt WHERE _id=" + id;

        PersonSmetaUpdate personUpdate = new PersonSmetaUpdate();
        Cursor cursor = database.rawQuery(que, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Only these four fields are filled, and slogenie is not read, unlike SmetaGo. With no
            // row, none are set.
            personUpdate.setVid_rabot(cursor.getString(cursor.getColumnIndexOrThrow("vid_rabot")));
            personUpdate.setKolichestvo(cursor.getString(cursor.getColumnIndexOrThrow("kolichestvo")));
            personUpdate.setZena(cursor.getString(cursor.getColumnIndexOrThrow("zena")));
            personUpdate.setValuta(cursor.getString(cursor.getColumnIndexOrThrow("valuta")));
        }
        cursor.close();
        close();
        return personUpdate;
    }

    // Авансы
    public PersonSmetaAvans getSmetaAvans(long id, long smeta) {
        open();
        // Both the row id and the estimate id must match, so an advance id from another estimate
        // yields an object with no amount set.
        String que = "SELECT * FROM avans WHERE _id = " + id + " AND smeta_id = " + smeta;
        PersonSmetaAvans personSmetaAvans = new PersonSmetaAvans();

        Cursor cursor = database.rawQuery(que, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            personSmetaAvans.setAvans_summa(cursor.getString(cursor.getColumnIndexOrThrow("avans_summa")));
        }
        cursor.close();
        close();
        return personSmetaAvans;
    }

    // Скидки
    public PersonSmetaSale getSmetaSale(long id, long smeta) {
        open();
        // As in getSmetaAvans, both ids must match, or the object comes back with no amount set.
        String que = "SELECT * FROM sale WHERE _id = " + id + " AND smeta_id = " + smeta;
        PersonSmetaSale personSmetaSale = new PersonSmetaSale();

        Cursor cursor = database.rawQuery(que, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            personSmetaSale.setSale_summa(cursor.getString(cursor.getColumnIndexOrThrow("sale_summa")));
        }
        cursor.close();
        close();
        return personSmetaSale;
    }

    // Обновляю название сметы
    public void updateSmetaName(long id, Context context, PersonSmeta personSmeta) {
        open();
        final String que = "UPDATE smeta_name SET rabota = ?  WHERE _id='" + id + "'";
        // The new name is a bound argument, converted with String.valueOf before binding, so it is
        // stored as text.
        database.execSQL(que, new Object[]{String.valueOf(personSmeta.getRabota())});

        Toast.makeText(context, "Название сметы изменено", Toast.LENGTH_SHORT).show();
        close();
    }

    // Обновляю информацию сметы
    public void updateSmetaFull(long id, Context context, PersonSmetaUpdate personSmeta) {
        open();
        // Overwrites all five stored values of one item. slogenie is taken from the object as
        // given and is not recomputed from kolichestvo and zena here.
        final String que = "UPDATE punkt SET vid_rabot = ?, kolichestvo = ?, zena = ?, valuta = ?, slogenie = ?  WHERE _id='" + id + "'";
        database.execSQL(que, new Object[]{String.valueOf(personSmeta.getVid_rabot()), String.valueOf(personSmeta.getKolichestvo()),
                String.valueOf(personSmeta.getZena()), String.valueOf(personSmeta.getValuta()), String.valueOf(personSmeta.getSlogenie())});

        Toast.makeText(context, "Успешно обновлено", Toast.LENGTH_SHORT).show();
        close();
    }

    // Обновляю информацию авансы
    public void updateSmetaAvans(long id, long smetaId, Context context, PersonSmetaAvans personSmeta) {
        open();
        // Matches on both _id and smeta_id, so nothing changes if the advance belongs to another
        // estimate.
        final String que = "UPDATE avans SET avans_summa = ? WHERE _id='" + id + "' AND smeta_id= '" + smetaId + "'";
        database.execSQL(que, new Object[]{String.valueOf(personSmeta.getAvans_summa())});

        Toast.makeText(context, "Успешно обновлено", Toast.LENGTH_SHORT).show();
        close();
    }

    // Обновляю информацию скидки
    public void updateSmetaSale(long id, long smetaId, Context context, PersonSmetaSale personSmeta) {
        open();
        // Same two-id match as updateSmetaAvans, applied to the sale table.
        final String que = "UPDATE sale SET sale_summa = ? WHERE _id='" + id + "' AND smeta_id= '" + smetaId + "'";
        database.execSQL(que, new Object[]{String.valueOf(personSmeta.getSale_summa())});

        Toast.makeText(context, "Успешно обновлено", Toast.LENGTH_SHORT).show();
        close();
    }

    // сохранение записи при перестановке
    public void updateSwap(long id, PersonSmetaUpdate pizdec) {
        open();
        // Same UPDATE as updateSmetaFull, but it shows no Toast and needs no Context.
        final String que = "UPDATE punkt SET vid_rabot = ?, kolichestvo = ?, zena = ?, valuta = ?, slogenie = ?  WHERE _id='" + id + "'";
        database.execSQL(que, new Object[]{String.valueOf(pizdec.getVid_rabot()), String.valueOf(pizdec.getKolichestvo()),
                String.valueOf(pizdec.getZena()), String.valueOf(pizdec.getValuta()), String.valueOf(pizdec.getSlogenie())});
        close();
    }

    // Сумма по смете
    public double getSumma(long id) {
        double result;
        open();
        // SUM always returns exactly one row, NULL when the estimate has no items, so moveToFirst
        // always lands on a row here. Unlike most methods, this one leaves the connection open.
        String sql = "SELECT SUM(slogenie) FROM punkt WHERE smeta_id= '" + id + "'";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        result = cursor.getDouble(0);
        cursor.close();
        return result;
    }

    // Добавляю запись с информацией по смете
    public void saveNewRecordSmetaFull(PersonSmetaPunkt personSmetaPunkt) {
        open();

        // Every punkt column except _id is set, and smeta_id ties the item to its estimate.
        // slogenie is stored as given, and it is the value getSumma adds up for the estimate.
        ContentValues contentValues = new ContentValues();
        contentValues.put("smeta_id", personSmetaPunkt.getSmeta_id());
        contentValues.put("vid_rabot", personSmetaPunkt.getVid_rabot());
        contentValues.put("kolichestvo", personSmetaPunkt.getKolichestvo());
        contentValues.put("zena", personSmetaPunkt.getZena());
        contentValues.put("valuta", personSmetaPunkt.getValuta());
        contentValues.put("slogenie", personSmetaPunkt.getSlogenie());
        database.insert("punkt", null, contentValues);
        close();
    }

    // Авансы
    public void saveNewRecordSmetaAvans(PersonSmetaAvans personSmetaAvans) {
        open();

        ContentValues contentValues = new ContentValues();
        contentValues.put("smeta_id", personSmetaAvans.getSmeta_id());
        // Each call adds another row. getAvansSumma and cloneSmetaById read only the first avans
        // row of an estimate.
        contentValues.put("avans_summa", personSmetaAvans.getAvans_summa());

        database.insert("avans", null, contentValues);
        close();
    }

    // Скидки
    public void saveNewRecordSmetaSale(PersonSmetaSale personSmetaSale) {
        open();

        ContentValues contentValues = new ContentValues();
        contentValues.put("smeta_id", personSmetaSale.getSmeta_id());
        // Likewise adds a new row each time. Readers elsewhere in this class take only the first
        // sale row.
        contentValues.put("sale_summa", personSmetaSale.getSale_summa());

        database.insert("sale", null, contentValues);
        close();
    }

    // Получаю список работ из выбранной сметы
    public List<String> Send(long id) {
        List<String> sendList = new ArrayList<>();
        String que = "SELECT * FROM punkt WHERE smeta_id=" + id;
        open();

        Cursor cursor = database.rawQuery(que, null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and the list is empty.
        cursor.moveToFirst();
        int i = 1;
        while (!cursor.isAfterLast()) {
            // Each item adds seven fragments, numbered from 1. For example, item 1 with vid_rabot
            // "Wall", kolichestvo "10", valuta "m", zena "5" and slogenie "50" gives "1.",
            // "Wall\n", "10", "m x", "5 руб.", "m", " Итого: 50 руб.\n \n".
            sendList.add(i + ".");
            sendList.add(cursor.getString(cursor.getColumnIndexOrThrow("vid_rabot")) + "\n");
            sendList.add(cursor.getString(cursor.getColumnIndexOrThrow("kolichestvo")));
            sendList.add(cursor.getString(cursor.getColumnIndexOrThrow("valuta")) + " x");
            sendList.add(cursor.getString(cursor.getColumnIndexOrThrow("zena")) + " руб.");
            sendList.add(cursor.getString(cursor.getColumnIndexOrThrow("valuta")));
            sendList.add(" Итого: " + cursor.getString(cursor.getColumnIndexOrThrow("slogenie")) + " руб.\n \n"); //Перенос строки между работами
            i++;
            cursor.moveToNext();
        }

        cursor.close();
        return sendList;
    }

    // Узнаю сумму аванса
    public Cursor getAvansSumma(long id) {
        // Returns the cursor unread and still open, positioned before the first row. The caller
        // reads at most one avans row of the estimate and must close the cursor.
        open();
        String que = "SELECT * FROM avans WHERE smeta_id=" + id + " LIMIT 1";
        return database.rawQuery(que, null);
    }

    // Узнаю сумму скидки
    public Cursor getSaleSumma(long id) {
        open();
        // Same contract as getAvansSumma, for the first sale row.
        String que = "SELECT * FROM sale WHERE smeta_id=" + id + " LIMIT 1";
        return database.rawQuery(que, null);
    }

    // узнаю по id наименование работы
    public String getVidRabotByPersonId(long personId) {
        open();

        String vidRabot = null;
        // The id is bound as an argument. null is returned when no item has that _id.
        String que = "SELECT vid_rabot FROM punkt WHERE _id = ?";
        Cursor cursor = database.rawQuery(que, new String[]{String.valueOf(personId)});

        if (cursor.moveToFirst()) {
            vidRabot = cursor.getString(cursor.getColumnIndexOrThrow("vid_rabot"));
        }

        cursor.close();

        return vidRabot;
    }

    // копирую существующую смету
    public boolean cloneSmetaById(long sourceSmetaId) {
        open();
        // Everything below runs in one transaction. An exception or an early return leaves it
        // unmarked, so endTransaction rolls back every insert.
        database.beginTransaction();
        try {
            // 1. Получаем существующую смету
            String query = "SELECT * FROM smeta_name WHERE _id = ?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(sourceSmetaId)});

            String newObjectName = null;
            if (cursor.moveToFirst()) {
                // The copy is named after the source with " (копия)" appended. A missing source
                // returns false before anything is inserted.
                newObjectName = cursor.getString(cursor.getColumnIndexOrThrow("rabota")) + " (копия)";
                cursor.close();
            } else {
                cursor.close();
                return false;
            }

            // 2. Создаём новую смету
            ContentValues newObjectValues = new ContentValues();
            newObjectValues.put("rabota", newObjectName);
            newObjectValues.put("date_created", dateFormat.format(new Date()));

            // insert returns -1 on failure. Throwing here sends control to the catch, which
            // returns false, and the finally block rolls back.
            long newSmetaId = database.insert("smeta_name", null, newObjectValues);
            if (newSmetaId == -1) {
                throw new Exception("Ошибка вставки новой сметы");
            }

            // 3. Копирование данных из таблицы 'punkt'
            Cursor pointCursor = database.rawQuery("SELECT * FROM punkt WHERE smeta_id = ?", new String[]{String.valueOf(sourceSmetaId)});
            // On a fresh cursor, moveToNext moves to the first row, so every item is copied. The
            // new rows carry newSmetaId, so they never match this source query.
            while (pointCursor.moveToNext()) {
                ContentValues newPointValues = new ContentValues();
                newPointValues.put("smeta_id", newSmetaId);
                newPointValues.put("vid_rabot", pointCursor.getString(pointCursor.getColumnIndexOrThrow("vid_rabot")));
                // kolichestvo, zena and slogenie are read with getDouble and inserted as doubles,
                // while vid_rabot and valuta are copied as strings.
                newPointValues.put("kolichestvo", pointCursor.getDouble(pointCursor.getColumnIndexOrThrow("kolichestvo")));
                newPointValues.put("zena", pointCursor.getDouble(pointCursor.getColumnIndexOrThrow("zena")));
                newPointValues.put("valuta", pointCursor.getString(pointCursor.getColumnIndexOrThrow("valuta")));
                newPointValues.put("slogenie", pointCursor.getDouble(pointCursor.getColumnIndexOrThrow("slogenie")));

                database.insert("punkt", null, newPointValues);
            }
            pointCursor.close();

            // 4. Копирование данных из таблицы 'avans'
            Cursor avansCursor = database.rawQuery("SELECT * FROM avans WHERE smeta_id = ?", new String[]{String.valueOf(sourceSmetaId)});
            // Only the first advance row is copied, even if the source has several.
            if (avansCursor.moveToFirst()) {
                ContentValues newAvansValues = new ContentValues();
                newAvansValues.put("smeta_id", newSmetaId);
                newAvansValues.put("avans_summa", avansCursor.getDouble(avansCursor.getColumnIndexOrThrow("avans_summa")));

                database.insert("avans", null, newAvansValues);
            }
            avansCursor.close();

            // 5. Копирование данных из таблицы 'sale'
            Cursor saleCursor = database.rawQuery("SELECT * FROM sale WHERE smeta_id = ?", new String[]{String.valueOf(sourceSmetaId)});
            // Likewise only the first discount row is copied.
            if (saleCursor.moveToFirst()) {
                ContentValues newSaleValues = new ContentValues();
                newSaleValues.put("smeta_id", newSmetaId);
                newSaleValues.put("sale_summa", saleCursor.getDouble(saleCursor.getColumnIndexOrThrow("sale_summa")));

                database.insert("sale", null, newSaleValues);
            }
            saleCursor.close();

            // Завершаю транзакцию
            database.setTransactionSuccessful();
            // setTransactionSuccessful comes before the return, so the finally block's
            // endTransaction commits.
            return true;
        } catch (Exception e) {
            // Обработка исключений
            return false;
        } finally {
            database.endTransaction();
        }
    }

}
