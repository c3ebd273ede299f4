package bud.work.pricefree;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;
import bud.work.pricefree.RegionAdapter.AdapterSmetaFull;
import bud.work.pricefree.UpdateRecord.UpdateAvans;
import bud.work.pricefree.UpdateRecord.UpdateSale;
import bud.work.pricefree.UpdateRecord.UpdateSmetaFull;

import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.WorkbookUtil;

public class SmetaFull extends AppCompatActivity {

    AdapterSmetaFull adapter;

    private RecyclerView mRecyclerView;//в этом способе ссылаемся сразу на сам RecyclerView
    private TextView net_punktov;
    private ItemTouchHelper touchHelper;
    private TextView smeta_result,full_result,avans_result,sale_result,sale_procent;//для расчётов
    private LinearLayout fut,avans_block,sale_block,sale_layout;//наш нижний layout в виде строки  + блок скидки
    private long receivedPersonId,avans_punkt_id,sale_punkt_id;//получаем из бд
    double fullsumma,avans,sale,result;
    String smeta_name,fullsumma_obrez,avans_obrez,sale_obrez,avans_send,sale_send,procent_sale_obrez,itogo_smeta,itog_sum_smeta;
    private List<PersonSmetaPunkt> userList;//список пунктов сметы


    /**
     * Taken once, when the activity is created. createXLSFile, goToExcel and SendExcel each
     * rebuild the file name from this same value, so the file opened or attached is the one just
     * written. If any of the three builds the name differently, the lookup misses the file.
     */
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());



    @Override
    protected void onCreate(Bundle savedInstanceState) {//при создании активити
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smeta_full);

        //вызов статус бара
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(false); // false — сделает статус бар тёмным (иконки станут светлыми)

        //вызов тулбара
        Toolbar toolbar = findViewById(R.id.toolbar_smeta_full);
        setSupportActionBar(toolbar);

        fut = findViewById(R.id.futer);//нижний layout в виде строки
        sale_layout = findViewById(R.id.sale);//блок скидки в нижней строке

        DatabaseAccessSmeta databaseAccess = DatabaseAccessSmeta.getInstance(this);
        databaseAccess.open();


        // Получение переданного id и имени сметы из Intent
        try {
            // With no USER_ID extra the id is 0, and every query below runs with 0.
            receivedPersonId = getIntent().getLongExtra("USER_ID", 0);
            smeta_name = getIntent().getStringExtra("SMETA_NAME");
        } catch (Exception e) {
            e.printStackTrace();
        }

        setTitle(smeta_name);

        //находим поля с итогами сумм
        sale_procent = findViewById(R.id.sale_procent);
        full_result = findViewById(R.id.full_result);
        avans_result = findViewById(R.id.avans_result);
        sale_result = findViewById(R.id.sale_result);

        avans_block = findViewById(R.id.avans_block);
        smeta_result = findViewById(R.id.smeta_result);
        sale_block = findViewById(R.id.sale_block);
        net_punktov = findViewById(R.id.net_punktov);//если список пустой

        // Инициализация RecyclerView и менеджера по раскладке элементов в Recycler View
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // Restores the first visible position saved in onSaveInstanceState, for example after
        // rotation.
        if (savedInstanceState != null) {
            int scrollPosition = savedInstanceState.getInt("position_after_del", 0);
            mRecyclerView.scrollToPosition(scrollPosition); // Устанавливаем позицию прокрутки
        }

        //заполняем наш recyclerView
        populaterecyclerView();


        // These name the StAX factory classes POI looks up. They are set here, before any workbook
        // can be created from the menu.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");


        //Нажатие на блок avans
        avans_block.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.avans));
            // The option order must match the switch indexes: 0 edits, 1 deletes, 2 closes.
            CharSequence[] options = {"✏️  Редактировать", "🗑️  Удалить", "❌  Отмена"};
            builder.setItems(options, (dialog, which) -> {
                switch (which) {
                    case 0:
                        goToUpdateAvans(avans_punkt_id, receivedPersonId);
                        break;
                    case 1:
                        goToDeleteAvans(avans_punkt_id, receivedPersonId);
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                }
            });
            builder.show();
        });


        //Нажатие на блок sale
        sale_block.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.sale));
            CharSequence[] options = {"✏️  Редактировать", "🗑️  Удалить", "❌  Отмена"};
            builder.setItems(options, (dialog, which) -> {
                switch (which) {
                    case 0:
                        goToUpdateSale(sale_punkt_id, receivedPersonId);
                        break;
                    case 1:
                        goToDeleteSale(sale_punkt_id, receivedPersonId);
                        break;
                    case 2:
                        dialog.dismiss();
                        break;
                }
            });
            builder.show();
        });

    }

    private void populaterecyclerView(){

        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);
        // Получение списка пунктов сметы из базы данных
        List<PersonSmetaPunkt> userList = databaseAccess.SmetaGo(receivedPersonId);

        // Инициализация адаптера с данными из списка пунктов
        adapter = new AdapterSmetaFull(userList, this);

        // Установка адаптера для RecyclerView
        mRecyclerView.setAdapter(adapter);

        // Called after setAdapter so drag and drop works with the adapter just built.
        initDragAndDrop();

        // Обработчик нажатий на элементы списка
        adapter.setOnItemClickListener((punkt_id, smeta_id) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.dell_or_redact));

            // Same index order as the switch below. Cancel also clears the row selection the click
            // made.
            CharSequence[] options = {"✏️  Редактировать", "🗑️  Удалить", "❌  Отмена"};
            builder.setItems(options, (dialog, which) -> {
                switch (which) {
                    case 0: // Редактировать
                        goToUpdateActivity(punkt_id, smeta_id);
                        break;
                    case 1: // Удалить
                        goToDeleteActivity(punkt_id);
                        break;
                    case 2: // Отмена
                        dialog.dismiss();
                        adapter.clearSelection();
                        break;
                }
            });
            builder.show();
        });

        Intent intent = getIntent();

        //Прокрутка к концу списка и подсветка только что добавленных пунктов
        boolean scrollToBottom = intent.getBooleanExtra("scrollToBottom", false);
        if (scrollToBottom) {
            int count_add_punkt = intent.getIntExtra("count_add_punkt", 0);
            int lastPosition = adapter.getItemCount(); // Получаем количество элементов

            if (lastPosition > 0) {
                final int finalPosition = lastPosition - 1;

                // Прокрутка к последнему элементу
                mRecyclerView.scrollToPosition(finalPosition);

                // Highlights the items just added at the end of the list. Example: 10 items with
                // count_add_punkt 3 highlights positions 7, 8 and 9. Clamping to 0 keeps the start
                // from going negative when the count exceeds the list size.
                int startHighlightPosition = Math.max(lastPosition - count_add_punkt, 0);

                for (int i = startHighlightPosition; i < lastPosition; i++) {
                    int bukva = adapter.getItemIdAtPosition(i); // Получаем ID по позиции
                    // Positions with no id come back as -1 and are skipped.
                    if (bukva != -1) {
                        adapter.setHighlightedItemId(bukva);
                    }
                }
            }

            // The extras are removed once used. Later refreshes, such as the one after a deletion,
            // then neither jump to the bottom nor highlight again.
            intent.removeExtra("scrollToBottom");
            intent.removeExtra("count_add_punkt");
        }


        boolean scrollToPosition = intent.getBooleanExtra("scroll_To_position", false);
        // Restoring the saved position only applies when the jump to the bottom did not run. Of
        // the two, the jump to the bottom wins.
        if (!scrollToBottom && scrollToPosition  ) {//будет проходить если скрол не проходит
            int scrollPosition = intent.getIntExtra("scroll_position", -1); // Получаем сохраненную позицию
            int bukva = intent.getIntExtra("blink_position", -1); // Позиция, которую нужно выделить

            // If scroll_position is missing, the default -1 is passed straight to
            // scrollToPosition.
            mRecyclerView.scrollToPosition(scrollPosition); // Скроллим к сохраненной позиции

            // Устанавливаем выделение, если позиция корректная
            if (bukva != -1) {
                adapter.setHighlightedItemId(bukva);
            }

            // Очищаем флаги
            intent.removeExtra("scroll_To_position");
            intent.removeExtra("scroll_position");
            intent.removeExtra("blink_position");
        }

        // An empty estimate hides the totals row and the list and shows the empty message instead.
        if(net_punktov!=null) {//Пока не создалось и заполняется список
            if (adapter.getItemCount() == 0) {
                fut.setVisibility(View.GONE);  // Скрываем итоговую строку
                net_punktov.setVisibility(View.VISIBLE);  // Показываем сообщение, что нет пунктов
                mRecyclerView.setVisibility(View.GONE);  // Скрываем сам список
            } else {
                fut.setVisibility(View.VISIBLE);  // Показываем итоговую строку
                net_punktov.setVisibility(View.GONE);  // Убираем сообщение о пустом списке
                mRecyclerView.setVisibility(View.VISIBLE);  // Показываем список
            }
        }

        // ====== Получаем сумму авансов ======
        Cursor cursor = databaseAccess.getAvansSumma(receivedPersonId);
        // With several rows, only the last row's id and sum stay in avans_punkt_id and avans.
        // Those are the values the avans dialog later edits or deletes.
        if (cursor.moveToFirst()) {
            do {
                //код нужен в том числе и для того чтобы изменить данные в avans
                avans_punkt_id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                avans = cursor.getDouble(cursor.getColumnIndexOrThrow("avans_summa"));

            } while (cursor.moveToNext());
        }
        cursor.close();
        // ====== Получаем сумму авансов (END) ========

        // ====== Получаем сумму скидки ======
        Cursor cursor1 = databaseAccess.getSaleSumma(receivedPersonId);
        // Same rule as for avans: the last row's id and sum are the ones kept for the sale dialog.
        if (cursor1.moveToFirst()) {
            do {
                //код нужен в том числе и для того чтобы изменить данные в sale
                sale_punkt_id = cursor1.getInt(cursor1.getColumnIndexOrThrow("_id"));
                sale = cursor1.getDouble(cursor1.getColumnIndexOrThrow("sale_summa"));

            } while (cursor1.moveToNext());
        }
        cursor1.close();
        // ====== Получаем сумму скидок (END) ========

        // ====== Получаем сумму сметы===========================
        fullsumma = databaseAccess.getSumma(receivedPersonId);
        itog_sum_smeta = NumberFormatter.format(fullsumma);
        smeta_result.setText(itog_sum_smeta);
        // ====== Получаем сумму сметы (END) ========


        //=====ПРОЦЕНТЫ ОТ СКИДКИ ОТ итога по смете минус аванс
        double procent_sale = sale / (fullsumma - avans) * 100;

        procent_sale_obrez = NumberFormatter.format(procent_sale);//обрезаем число
        // ====== %% =====================================

        // ====== Получаем ИТОГОВУЮ сумму сметы ========
        result = fullsumma - avans - sale;
        fullsumma_obrez = NumberFormatter.format(result);//обрезаем число
        full_result.setText(fullsumma_obrez);
        // ====== Получаем сумму сметы (END) ========


        //вносим данные по авансу и скидке в строку вывода итоговых сумм
        avans_obrez = NumberFormatter.format(avans);//обрезаем число
        avans_result.setText(avans_obrez);

        sale_obrez = NumberFormatter.format(sale);//обрезаем число
        sale_result.setText(sale_obrez);

        // ====== Получаем ПРОЦЕНТ от СКИДКИ =======
        sale_procent.setText(" (" + procent_sale_obrez + " %)");
        // ====== Получаем сумму сметы (END) ========

        // Проверяем, есть ли авансы или скидки, и управляем их отображением
        if (avans == 0 && sale == 0) {
            sale_layout.setVisibility(View.GONE);  // Скрываем весь блок
        } else {
            sale_layout.setVisibility(View.VISIBLE);  // Показываем блок, если хотя бы одно из значений отличается от 0
        }

        // Проверяем авансы и скидки отдельно
        if (avans == 0) {
            avans_block.setVisibility(View.GONE);  // Скрываем блок авансов
        } else {
            avans_block.setVisibility(View.VISIBLE);  // Показываем блок авансов
        }

        if (sale == 0) {
            sale_block.setVisibility(View.GONE);  // Скрываем блок скидок
        } else {
            sale_block.setVisibility(View.VISIBLE);  // Показываем блок скидок
        }

        //close - закрываем поиск в бд
        databaseAccess.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {//для создания меню

        getMenuInflater().inflate(R.menu.home_menu, menu);


        MenuItem excelItem = menu.findItem(R.id.excel_open);
        MenuItem emailItem = menu.findItem(R.id.send);
        MenuItem excel_send = menu.findItem(R.id.excel_send);

        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);
        userList = databaseAccess.SmetaGo(receivedPersonId);

        // Open, send and Excel actions are shown only when the estimate has at least one item.
        if (userList.size() > 0 ) {

            excelItem.setVisible(true);
            emailItem.setVisible(true);
            excel_send.setVisible(true);

        } else {

            excelItem.setVisible(false);
            emailItem.setVisible(false);
            excel_send.setVisible(false);

        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.excel_send) {//создаём excel

            file_permission_send_excel();//проверяем разрешения

            return true;
        }

        if (menuItem.getItemId() == R.id.excel_open) {//создаём excel

            file_permission_create_excel();//проверяем разрешения

            return true;
        }


        if (menuItem.getItemId() == R.id.addMenu) {
            // Обработка нажатия на кнопку добавления

            goToAddUserActivity();//перейти к добавлению в этот рецикл

            return true;
        }


        if (menuItem.getItemId() == R.id.send) {
            // Обработка нажатия на кнопку отправки

            Send();

            return true;
        }


        return super.onOptionsItemSelected(menuItem);
    }

    private void goToExcel(){

        //Создаём имя файла и получаем путь к файлу
        String path_excel = "Smeta_Excel_Pro" + receivedPersonId;
        // Must give exactly the name createXLSFile wrote. For id 5 this is
        // Smeta_Excel_Pro5/Smeta_Excel_Pro5smeta_<timeStamp>.xls under the app files directory.
        String fileName_excel = path_excel + "smeta_" + timeStamp + ".xls";

        String filePath = getFilesDir() + File.separator + path_excel + File.separator + fileName_excel;

        File file = new File(filePath);

        // Используем FileProvider для получения URI файла
        Uri excelUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

        // Создаем Intent для открытия файла Excel
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//не даёт копиям приложений открыться

        intent.setDataAndType(excelUri, "application/vnd.ms-excel");
        // Lets the viewing app read the content URI, which it could not open otherwise.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // Пытаемся запустить Intent
            startActivitySafely(this, intent);
        } catch (ActivityNotFoundException ex) {
            // Если ни одно приложение не может открыть файл, показываем Toast
            Toast.makeText(this, "Установите приложение для открытия файла Excel", Toast.LENGTH_SHORT).show();
        }

    }
    private void goToAddUserActivity() {

        //ЗАПОМИНАЕМ ПОЗИЦИЮ СКРОЛА
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        Intent addIntent = new Intent(this, AddRecordSmetaFull.class);

        addIntent.putExtra("USER_ID", receivedPersonId);
        addIntent.putExtra("SMETA_NAME", smeta_name);
        addIntent.putExtra("scroll_position", scrollPosition);

        startActivitySafely(this, addIntent);

    }


    private void Send(){

        //==аванс
        if(avans == 0 ){

            avans_send = "";

        } else {
            if(avans > 0){
                avans_send = "Аванс: " + avans_obrez + " руб. " + "\n\n" ;

            }
        }
        //===аванс=====

        //скидка
        if(sale == 0 ){

            sale_send = "";

        } else {
            if(sale > 0){
                sale_send = "Скидка: " + sale_obrez + " руб." + " (" + procent_sale_obrez + " %)" + " \n\n" ;

            }
        }
        //скидка

        //==если скидка или аванс=====
        if(avans == 0 && sale == 0){

            itogo_smeta = "";

        } else {

            itogo_smeta = "Итого по смете: " + itog_sum_smeta + " руб. \n\n";

        }
        //==если скидка или аванс=====


        //Отправка данных пользователю
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);

        // Получаем список отформатированных данных
        List<String> formattedData = databaseAccess.Send(receivedPersonId);

        // закрываем бд
        databaseAccess.close();


        // Преобразуем список в строку
        String emailBody = String.join(" ", formattedData);

        // Создаем Intent для отправки Email
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");

        // Задаем тему письма как smeta_name
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, smeta_name);

        // Задаем тело письма с разрывом строки перед "Итоговая сумма"
        String messageBody = smeta_name + "\n\n" + emailBody + itogo_smeta + avans_send + sale_send +
                "Итоговая сумма: " + fullsumma_obrez + " руб.";
        emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);


        // Открываем Intent для отправки Email
        startActivitySafely(this, Intent.createChooser(emailIntent, "Отправка Email"));
    }

    private void SendExcel() {

        //==аванс
        if(avans == 0 ){

            avans_send = "";

        } else {
            if(avans > 0){
                avans_send = "Аванс: " + avans_obrez + " руб. " + "\n\n" ;

            }
        }
        //===аванс=====

        //скидка
        if(sale == 0 ){

            sale_send = "";

        } else {
            if(sale > 0){
                sale_send = "Скидка: " + sale_obrez + " руб." + " (" + procent_sale_obrez + " %)" + " \n\n" ;

            }
        }
        //скидка

        //==если скидка или аванс=====
        if(avans == 0 && sale == 0){

            itogo_smeta = "";

        } else {

            itogo_smeta = "Итого по смете: " + itog_sum_smeta + " руб. \n\n";

        }
        //==если скидка или аванс=====


        //Отправка данных пользователю
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);

        // Получаем список отформатированных данных
        List<String> formattedData = databaseAccess.Send(receivedPersonId);

        // закрываем бд
        databaseAccess.close();


        // Преобразуем список в строку
        String emailBody = String.join(" ", formattedData);

        // Создаем Intent для отправки Email
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("text/plain");

        // Задаем тему письма как smeta_name
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, smeta_name);

        // Задаем тело письма с разрывом строки перед "Итоговая сумма"
        String messageBody = smeta_name + "\n\n" + emailBody + itogo_smeta + avans_send + sale_send +
                "Итоговая сумма: " + fullsumma_obrez + " руб.";
        emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);


        //Создаём имя файла и получаем путь к файлу

        ArrayList<Uri> fileUris = new ArrayList<>();

        String path_excel = "Smeta_Excel_Pro" + receivedPersonId;
        String fileName_excel = path_excel + "smeta_" + timeStamp + ".xls";

        String filePath = getFilesDir() + File.separator + path_excel + File.separator + fileName_excel;

        File file = new File(filePath);

        // Используем FileProvider для получения URI файла
        Uri excelUri_send = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        fileUris.add(excelUri_send);

        // ACTION_SEND_MULTIPLE expects EXTRA_STREAM as a list, even though it holds a single URI
        // here.
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
        // The receiving app needs this flag to read the attached content URI.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Открываем Intent для отправки Email
        startActivitySafely(this, Intent.createChooser(emailIntent, "Отправка Excel"));
    }

    public void file_permission_create_excel(){

// Проверка версии Android и выполнение соответствующего кода
        if (Build.VERSION.SDK_INT > 23 && Build.VERSION.SDK_INT < 30) {


            // Проверяем выданно ли разрешение на запись данных во внешнее устройство хранения
            int permissionCheck = getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Если у нас нет разрешения, то требуем его у пользователя
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {

                // Запрос разрешения
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                // Выходим, чтобы дождаться результата выполнения запроса

            } else {

                // Разрешение есть, сохраняем
                createXLSFile();
                // The file must be written before the viewer is asked to open it.
                goToExcel();

            }

        } else {// На остальных версиях Android разрешение не запрашиваем

            createXLSFile();
            goToExcel();

        }
    }
    public void file_permission_send_excel(){

// Проверка версии Android и выполнение соответствующего кода
        if (Build.VERSION.SDK_INT > 23 && Build.VERSION.SDK_INT < 30) {


            // Проверяем выданно ли разрешение на запись данных во внешнее устройство хранения
            int permissionCheck = getApplicationContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Если у нас нет разрешения, то требуем его у пользователя
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {

                // Запрос разрешения
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                // Выходим, чтобы дождаться результата выполнения запроса

            } else {

                // Разрешение есть, сохраняем
                createXLSFile();

                SendExcel();

            }

        } else {// На остальных версиях Android разрешение не запрашиваем

            // createXLSFile must run before SendExcel, which only attaches the file of that name
            // and does not write it.
            createXLSFile();

            SendExcel();

        }
    }



    private void createXLSFile() {

        //Создаём Excel-лист
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);

        // Получение списка пунктов сметы из базы данных
        userList = databaseAccess.SmetaGo(receivedPersonId);

        // ШАГ 1
        Workbook wb = new HSSFWorkbook();

        // ШАГ 2
        Sheet sheet = wb.createSheet(WorkbookUtil.createSafeSheetName(smeta_name));

        // ШАГ 3
        Row row = sheet.createRow((short) 0);

// ШАГ 4
        Cell cell = null;

// Первая строка

        cell = row.createCell(0);
        cell.setCellValue("Вид работ");

        cell = row.createCell(1);
        cell.setCellValue("Количество");

        cell = row.createCell(2);
        cell.setCellValue("Цена");

        cell = row.createCell(3);
        cell.setCellValue("Итого");

// Заранее указываем ширину столбцов (можно и после заполнения)
        sheet.setColumnWidth(0, 8000);
        // Widths are in 1/256 of a character. 14 * 200 = 2800 is about 11 characters; 8000 is
        // about 31.
        sheet.setColumnWidth(1, (14 * 200));
        sheet.setColumnWidth(2, (14 * 200));
        sheet.setColumnWidth(3, (14 * 200));

// ===== Заполняем пункты сметы =====
        for (int i = 0; i < userList.size(); i++) {
            row = sheet.createRow(i + 1); // +1, т.к. 0 — заголовок

            // Вид работ
            row.createCell(0).setCellValue(userList.get(i).getVid_rabot());

            // Количество с единицей измерения
            String unit = userList.get(i).getValuta(); // например "шт", "м"
            row.createCell(1).setCellValue(userList.get(i).getKolichestvo() + " " + unit);

            // Цена
            row.createCell(2).setCellValue(userList.get(i).getZena() + " руб.");

            // Итог с рублями
            row.createCell(3).setCellValue(userList.get(i).getSlogenie() + " руб.");

            // Установка ширины столбцов после вставки
            sheet.setColumnWidth(0, 8000);
            sheet.setColumnWidth(1, (14 * 200));  // 14 символов * 200
            sheet.setColumnWidth(2, (14 * 200));
            sheet.setColumnWidth(3, (14 * 200));
        }
        // ===== Конец заполнения пунктов сметы =====

        // Только если есть аванс или скидка
        if (avans > 0 || sale > 0) {
            // getLastRowNum() + 2 leaves one empty row before each summary line. Example: with 3
            // items, rows 0 to 3 are filled and the summary lines land on rows 5, 7, 9 and 11.
            Row totalItogoRow = sheet.createRow(sheet.getLastRowNum() + 2); // Пропуск строки
            Cell totalItogoCell = totalItogoRow.createCell(0);
            totalItogoCell.setCellValue("Итого по смете: " + itog_sum_smeta + " руб.");
        }

        if (avans > 0) {
            Row totalAvansRow = sheet.createRow(sheet.getLastRowNum() + 2); // Пропуск строки
            Cell totalAvansCell = totalAvansRow.createCell(0);
            totalAvansCell.setCellValue("Аванс: " + avans_obrez + " руб.");
        }

        if (sale > 0) {
            Row totalSaleRow = sheet.createRow(sheet.getLastRowNum() + 2); // Пропуск строки
            Cell totalSaleCell = totalSaleRow.createCell(0);
            totalSaleCell.setCellValue("Скидка: " + sale_obrez + " руб." + " (" + procent_sale_obrez + " %)");
        }
// Всегда добавляем итоговую сумму
        Row totalSumRow = sheet.createRow(sheet.getLastRowNum() + 2); // Пропуск строки
        Cell totalSumCell = totalSumRow.createCell(0);
        totalSumCell.setCellValue("Итоговая сумма: " + fullsumma_obrez + " руб.");

        //===================================================================

        //Создаём имя файла и получаем путь к файлу
        String path_excel = "Smeta_Excel_Pro" + receivedPersonId;
        String fileName_excel = path_excel + "smeta_" + timeStamp + ".xls";

        String filePath = getFilesDir() + File.separator + path_excel + File.separator + fileName_excel;

        File file_1 = new File(getFilesDir() + File.separator + path_excel);

        // Удаляем все файлы внутри директории, но не саму директорию
        if (!file_1.exists()) {

            // Папка не существует, поэтому создаем её
            file_1.mkdirs();

        } else {

            // Папка существует, очищаем её содержимое
            if (file_1.exists()) {
                File[] files = file_1.listFiles();
                for (File fileToDelete : files) {
                    if (fileToDelete.isFile()) {
                        fileToDelete.delete();
                    }
                }
            }

        }

        FileOutputStream out = null;

        try {
            // Создание файла
            out = new FileOutputStream(filePath);
            // Заполнение файла данными
            wb.write(out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Ошибка создания Excel", Toast.LENGTH_LONG).show();
        } finally {
            try {
                // Закрытие файла
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Сохраняем текущую позицию прокрутки
        int scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        outState.putInt("position_after_del", scrollPosition);
    }

    //переход на avans обновление
    private void goToUpdateAvans(long building_personId, long smeta_personId) {

        // ЗАПОМИНАЕМ ПОЗИЦИЮ СКРОЛЛА
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        Intent updateIntent = new Intent(this, UpdateAvans.class);

        // The id comes from the last avans row read in populaterecyclerView.
        updateIntent.putExtra("AVANS_PUNKT_ID", building_personId);
        updateIntent.putExtra("SMETA_ID", smeta_personId);
        updateIntent.putExtra("scroll_position", scrollPosition);

        startActivitySafely(this, updateIntent); // open UpdateAvans
    }

    //переход на sale обновление
    private void goToUpdateSale(long building_personId, long smeta_personId) {

        // ЗАПОМИНАЕМ ПОЗИЦИЮ СКРОЛЛА
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        Intent updateIntent = new Intent(this, UpdateSale.class);

        // Key spelling differs from the one goToDeleteSale uses. Each key must match what its own
        // target screen reads.
        updateIntent.putExtra("Sale_PUNKT_ID", building_personId);
        updateIntent.putExtra("SMETA_ID", smeta_personId);
        updateIntent.putExtra("scroll_position", scrollPosition);

        startActivitySafely(this, updateIntent); // open UpdateSale
    }

    //переход на avans удаление
    private void goToDeleteAvans(long building_personId, long smeta_personId) {

        // ЗАПОМИНАЕМ ПОЗИЦИЮ СКРОЛЛА
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        Intent updateIntent = new Intent(this, DeleteAvans.class);

        updateIntent.putExtra("AVANS_PUNKT_ID", building_personId);
        updateIntent.putExtra("SMETA_ID", smeta_personId);
        updateIntent.putExtra("scroll_position", scrollPosition);

        startActivitySafely(this, updateIntent); // open DeleteAvans
    }

    //переход на sale удаление
    private void goToDeleteSale(long building_personId, long smeta_personId) {

        // ЗАПОМИНАЕМ ПОЗИЦИЮ СКРОЛЛА
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        Intent updateIntent = new Intent(this, DeleteSale.class);

        updateIntent.putExtra("SALE_PUNKT_ID", building_personId);
        updateIntent.putExtra("SMETA_ID", smeta_personId);
        updateIntent.putExtra("scroll_position", scrollPosition);

        startActivitySafely(this, updateIntent); // open DeleteSale
    }

    //переход на редактирование
    private void goToUpdateActivity(long building_personId, long smeta_personId) {

        // ЗАПОМИНАЕМ ПОЗИЦИЮ СКРОЛЛА
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        Intent updateIntent = new Intent(this, UpdateSmetaFull.class);

        updateIntent.putExtra("SPISOK_ID", building_personId);
        updateIntent.putExtra("SMETA_ID", smeta_personId);
        updateIntent.putExtra("scroll_position", scrollPosition);

        startActivitySafely(this, updateIntent); // open UpdateSmetaFull
    }
    //открыть AlertDialg удаления пункта
    private void goToDeleteActivity(long building_personId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //Ищем в БД необходимые данные
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);

        // Получить данные по id
        String name = databaseAccess.getVidRabotByPersonId(building_personId);

        databaseAccess.close();

        // Получение макета для диалогового окна
        View dialogLayout = getLayoutInflater().inflate(R.layout.delete_punkt_dialog, null);
        builder.setView(dialogLayout);

        //Найти данные в макете
        TextView vid_rab_dialog = dialogLayout.findViewById(R.id.dialog_del_vid);

        //Записываем их
        if (name != null) {
            vid_rab_dialog.setText(name);
        }


        // Задайте текст для кнопки "Да"
        builder.setPositiveButton(getString(R.string.dell), (dialog, which) -> {

            deletePunkt(building_personId);

        });

        // Задайте текст для кнопки "Нет"
        builder.setNegativeButton(getString(R.string.otmena), (dialog, which) -> {

            dialog.dismiss();

            // Cancelling clears the row selection left by the item click.
            adapter.clearSelection();

        });

        // Создайте и покажите диалоговое окно
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    //удаление в БД и из adapter
    private void deletePunkt(long punkt_for_dell) {


        // A negative position means the id is not in the adapter, and nothing is deleted.
        int position_for_dell = adapter.findPositionById(punkt_for_dell);//нашли позицию которую нужно удалить

        if (position_for_dell >= 0) {

            // Получаем вью элемента
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position_for_dell);

            // The holder is null when the row is off screen. Such a row is then removed at once,
            // without the slide animation.
            if (holder != null) {
                // Создаем анимацию смещения вправо
                ObjectAnimator slideOut = ObjectAnimator.ofFloat(holder.itemView, "translationX", 0f, mRecyclerView.getWidth());
                slideOut.setDuration(500); // Длительность анимации

                // Запускаем анимацию
                slideOut.start();

                // Ожидание завершения анимации перед удалением
                slideOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Удаляем элемент после завершения анимации
                        adapter.notifyItemRemoved(position_for_dell);
                        adapter.deleteItem(position_for_dell);


                        Intent intent = getIntent();
                        // Clears both scroll flags before the refresh.
                        // deleteFromDatabaseAndRefresh then sets scroll_To_position again with the
                        // current position.
                        intent.putExtra("scrollToBottom", false);
                        intent.putExtra("scroll_To_position", false);
                        setIntent(intent);

                        //удаляем в БД
                        deleteFromDatabaseAndRefresh(punkt_for_dell);
                    }
                });
            } else {
                // Если вью элемента недоступно, просто удаляем элемент
                adapter.notifyItemRemoved(position_for_dell);
                adapter.deleteItem(position_for_dell);

                // Удаляем из базы данных
                deleteFromDatabaseAndRefresh(punkt_for_dell);
            }

        }

    }

    //обновляем БД и перезаписываем RecyclerView
    private void deleteFromDatabaseAndRefresh(long punkt_for_dell) {
        DatabaseAccessSmeta databaseAccess = DatabaseAccessSmeta.getInstance(this);
        databaseAccess.open();
        databaseAccess.deleteSmetaFull(punkt_for_dell,this);
        databaseAccess.close();

        // Получаем позицию текущего первого видимого элемента перед обновлением
        int scrollPosition = ((LinearLayoutManager) Objects.requireNonNull(mRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();

        // Передаем позицию скроллинга в intent
        Intent intent = getIntent();
        // Makes the next populaterecyclerView keep the list at its current first visible item
        // rather than at the top. No item is highlighted unless blink_position is present.
        intent.putExtra("scroll_To_position", true);
        intent.putExtra("scroll_position", scrollPosition);
        setIntent(intent);

        // Обновляем список
        populaterecyclerView();
    }

    private void initDragAndDrop() {
        // Сначала отсоединяем предыдущий ItemTouchHelper, если он был
        if (touchHelper != null) {
            // A new adapter is built on every refresh, so the previous helper is detached first.
            // Otherwise two helpers would handle drags on the same list.
            touchHelper.attachToRecyclerView(null);
        }

        // Создаем новый Callback с актуальным адаптером (но он должен быть уже создан и с данными)
        RecyclerRowMoveCallback callback = new RecyclerRowMoveCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);

        // Присоединяем к RecyclerView
        touchHelper.attachToRecyclerView(mRecyclerView);
    }

    // Запуск активити с логированием; пустой Intent игнорируется
    public static void startActivitySafely(SmetaFull activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/SmetaFull;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // All launches in this class go through here, so a null intent never reaches
        // startActivity.
        activity.startActivity(intent);
    }

}
