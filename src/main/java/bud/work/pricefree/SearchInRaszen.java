/*
 * Lists work items from one of six regional databases, filtered by the category passed in the
 * intent, and lets the user add a picked item to the estimate of the user id from the intent.
 * onResume reads a stored spinner index and calls one lifesearch method, which fills the list and
 * makes a click open a dialog pre-filled with that item's work name, price and unit. A valid save
 * writes a row with quantity and computed total, then removes the item from the list.
 * count_add_punkt counts saves made here, and both exit routes pass it on.
 */
package bud.work.pricefree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.io.IOException;
import java.util.List;

public class SearchInRaszen extends AppCompatActivity {
    /**
     * Registered in onCreate and removed in onDestroy, so it is kept as a field.
     */
    OnBackPressedCallback callback;
    /**
     * The four edit fields are reassigned each time a dialog is built, so validateInputs and
     * savePerson always read the fields of the most recently opened dialog.
     */
    EditText editTextVid;
    EditText editTextPrice;
    EditText editTextIzmer;
    EditText Kolichestvo;
    /**
     * Replaced by every lifesearch call; the save handler removes the saved item from whichever
     * adapter is current at that moment.
     */
    private ArrayAdapter<String> adapter;
    String rod_rabot;
    String smeta_name;
    /**
     * Is 0 when the intent has no USER_ID extra; it is stored as the owner of each saved row.
     */
    private long receivedPersonId;
    /**
     * Is -1 when no scroll position was passed; goBackHome treats -1 and 0 alike as no position to
     * restore.
     */
    int scrollPosition;
    /**
     * Starts from the count passed in the intent and grows by one per successful save, so a count
     * from an earlier screen carries through.
     */
    int count_add_punkt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_in_raszen);
        // With true, the layout is placed inside the system bars instead of behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat wicc = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // false asks for light-coloured status bar icons, which suit a dark bar.
        wicc.setAppearanceLightStatusBars(false);
        RelativeLayout back = findViewById(R.id.back_smeta_block);
        back.setOnClickListener(view -> goBackHome());
       // Получаем данные из интента
        smeta_name = getIntent().getStringExtra("SMETA_NAME");
        rod_rabot = getIntent().getStringExtra("ROD_RABOT");
        // Defaults to 0 when USER_ID is absent.
        receivedPersonId = getIntent().getLongExtra("USER_ID", 0);
        count_add_punkt = getIntent().getIntExtra("count_add_punkt", 0);
        scrollPosition = getIntent().getIntExtra("scroll_position", -1);
        //ответ на нажатие кнопки системной
        callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(SearchInRaszen.this, AddRecordFromRaszen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("USER_ID", receivedPersonId);
                intent.putExtra("SMETA_NAME", smeta_name);
                intent.putExtra("count_add_punkt", count_add_punkt);
                intent.putExtra("scroll_position", scrollPosition);
                startActivity(intent);
            }
        };
        // Tied to this activity's lifecycle, so the dispatcher calls it only while the activity is
        // at least started.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
    //выбор метода для поиска, запускается при открытии и показе активити
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list and its adapter are rebuilt from the
        // database each time.
        SharedPreferences sharedPreferences = getSharedPreferences("FileName", Context.MODE_PRIVATE);
        // -1 when nothing has been stored; no branch matches a negative index or one above 74, so
        // no adapter is set and the list stays empty. For example, index 12 calls lifesearchTula
        // and 17 calls lifesearchEkater, while 0 and 67 both call lifesearchMos.
        int selectedSpinner = sharedPreferences.getInt("spinnerChoice", -1); // Получить выбор спиннера
        if (selectedSpinner == 0) {
            lifesearchMos();
        } else if (selectedSpinner == 1) {
            lifesearchVolog();
        } else if (selectedSpinner == 2) {
            lifesearchSmol();
        } else if (selectedSpinner == 3) {
            lifesearchSmol();
        } else if (selectedSpinner == 4) {
            lifesearchVolog();
        } else if (selectedSpinner == 5) {
            lifesearchSmol();
        } else if (selectedSpinner == 6) {
            lifesearchVolog();
        } else if (selectedSpinner == 7) {
            lifesearchVolog();
        } else if (selectedSpinner == 8) {
            lifesearchSmol();
        } else if (selectedSpinner == 9) {
            lifesearchSmol();
        } else if (selectedSpinner == 10) {
            lifesearchPeter();
        } else if (selectedSpinner == 11) {
            lifesearchSmol();
        } else if (selectedSpinner == 12) {
            lifesearchTula();
        } else if (selectedSpinner == 13) {
            lifesearchVolog();
        } else if (selectedSpinner == 14) {
            lifesearchTula();
        } else if (selectedSpinner == 15) {
            lifesearchVolog();
        } else if (selectedSpinner == 16) {
            lifesearchVolog();
        } else if (selectedSpinner == 17) {
            lifesearchEkater();
        } else if (selectedSpinner == 18) {
            lifesearchVolog();
        } else if (selectedSpinner == 19) {
            lifesearchVolog();
        } else if (selectedSpinner == 20) {
            lifesearchTula();
        } else if (selectedSpinner == 21) {
            lifesearchVolog();
        } else if (selectedSpinner == 22) {
            lifesearchTula();
        } else if (selectedSpinner == 23) {
            lifesearchTula();
        } else if (selectedSpinner == 24) {
            lifesearchTula();
        } else if (selectedSpinner == 25) {
            lifesearchSmol();
        } else if (selectedSpinner == 26) {
            lifesearchVolog();
        } else if (selectedSpinner == 27) {
            lifesearchVolog();
        } else if (selectedSpinner == 28) {
            lifesearchEkater();
        } else if (selectedSpinner == 29) {
            lifesearchSmol();
        } else if (selectedSpinner == 30) {
            lifesearchVolog();
        } else if (selectedSpinner == 31) {
            lifesearchSmol();
        } else if (selectedSpinner == 32) {
            lifesearchSmol();
        } else if (selectedSpinner == 33) {
            lifesearchPeter();
        } else if (selectedSpinner == 34) {
            lifesearchSmol();
        } else if (selectedSpinner == 35) {
            lifesearchTula();
        } else if (selectedSpinner == 36) {
            lifesearchVolog();
        } else if (selectedSpinner == 37) {
            lifesearchTula();
        } else if (selectedSpinner == 38) {
            lifesearchEkater();
        } else if (selectedSpinner == 39) {
            lifesearchTula();
        } else if (selectedSpinner == 40) {
            lifesearchVolog();
        } else if (selectedSpinner == 41) {
            lifesearchTula();
        } else if (selectedSpinner == 42) {
            lifesearchVolog();
        } else if (selectedSpinner == 43) {
            lifesearchSmol();
        } else if (selectedSpinner == 44) {
            lifesearchSmol();
        } else if (selectedSpinner == 45) {
            lifesearchTula();
        } else if (selectedSpinner == 46) {
            lifesearchVolog();
        } else if (selectedSpinner == 47) {
            lifesearchTula();
        } else if (selectedSpinner == 48) {
            lifesearchTula();
        } else if (selectedSpinner == 49) {
            lifesearchPeter();
        } else if (selectedSpinner == 50) {
            lifesearchSmol();
        } else if (selectedSpinner == 51) {
            lifesearchPeter();
        } else if (selectedSpinner == 52) {
            lifesearchVolog();
        } else if (selectedSpinner == 53) {
            lifesearchVolog();
        } else if (selectedSpinner == 54) {
            lifesearchTula();
        } else if (selectedSpinner == 55) {
            lifesearchSmol();
        } else if (selectedSpinner == 56) {
            lifesearchSmol();
        } else if (selectedSpinner == 57) {
            lifesearchVolog();
        } else if (selectedSpinner == 58) {
            lifesearchVolog();
        } else if (selectedSpinner == 59) {
            lifesearchTula();
        } else if (selectedSpinner == 60) {
            lifesearchSmol();
        } else if (selectedSpinner == 61) {
            lifesearchTula();
        } else if (selectedSpinner == 62) {
            lifesearchPeter();
        } else if (selectedSpinner == 63) {
            lifesearchVolog();
        } else if (selectedSpinner == 64) {
            lifesearchSmol();
        } else if (selectedSpinner == 65) {
            lifesearchTula();
        } else if (selectedSpinner == 66) {
            lifesearchTula();
        } else if (selectedSpinner == 67) {
            lifesearchMos();
        } else if (selectedSpinner == 68) {
            lifesearchSmol();
        } else if (selectedSpinner == 69) {
            lifesearchTula();
        } else if (selectedSpinner == 70) {
            lifesearchVolog();
        } else if (selectedSpinner == 71) {
            lifesearchVolog();
        } else if (selectedSpinner == 72) {
            lifesearchSmol();
        } else if (selectedSpinner == 73) {
            lifesearchTula();
        } else if (selectedSpinner == 74) {
            lifesearchTula();
        }

    }
    //метод для поиска из базы москва
    public void lifesearchMos() {
        // The query runs between open and close; rod_rabot, which may be null if the intent lacked
        // ROD_RABOT, is passed as the filter.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        List<String> list = databaseAccess.AddMosFromRaszen(rod_rabot);

        databaseAccess.close();
        ListView listView = findViewById(R.id.search_in_ras);
        // Each string of the result becomes one row drawn with the search_list layout.
        adapter = new ArrayAdapter<>(this, R.layout.search_list, list);
        listView.setAdapter(adapter);
// Добавляем обработчик кликов
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
// Получаем выбранное значение из адаптера
            String selectedValue = adapterView.getItemAtPosition(position).toString();
            // The row text is mapped back to a database id by getIDS, so the lookup depends on
            // that text matching a stored value.
            int accessID = databaseAccess.getIDS(selectedValue);
            // "moscow" tells getSmetaOfflineSearch which regional data set to read the item from.
            showAlertDialog(accessID, "moscow");
        });
        databaseAccess.close();
    }
    //метод для поиска из базы Петербург
    public void lifesearchPeter() {
        // Same flow as lifesearchMos, but the list comes from AddPeterFromRaszen.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();


        List<String> list = databaseAccess.AddPeterFromRaszen(rod_rabot);


        databaseAccess.close();
        ListView listView = findViewById(R.id.search_in_ras);

        adapter = new ArrayAdapter<>(this, R.layout.search_list, list);
        listView.setAdapter(adapter);

// Добавляем обработчик кликов
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
// Получаем выбранное значение из адаптера
            String selectedValue = adapterView.getItemAtPosition(position).toString();

            int accessID = databaseAccess.getIDS(selectedValue);
            // "peterburg" selects the data set the dialog reads the item from.
            showAlertDialog(accessID, "peterburg");
        });
        databaseAccess.close();
    }
    //метод для поиска из базы Екатеринбурга
    public void lifesearchEkater() {
        // Same flow as lifesearchMos, with the list from AddEkaterFromRaszen.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();


        List<String> list = databaseAccess.AddEkaterFromRaszen(rod_rabot);



        databaseAccess.close();
        ListView listView = findViewById(R.id.search_in_ras);

        adapter = new ArrayAdapter<>(this, R.layout.search_list, list);
        listView.setAdapter(adapter);

// Добавляем обработчик кликов
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
// Получаем выбранное значение из адаптера
            String selectedValue = adapterView.getItemAtPosition(position).toString();

            int accessID = databaseAccess.getIDS(selectedValue);
            // The city key passed here must match the data set the list was built from, or the id
            // may point to a different row.
            showAlertDialog(accessID, "ekaterinburg");
        });
        databaseAccess.close();
    }
    //метод для поиска из базы тула
    public void lifesearchTula() {
        // Same flow as lifesearchMos, with the list from AddTulaFromRaszen.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        List<String> list = databaseAccess.AddTulaFromRaszen(rod_rabot);


        databaseAccess.close();
        ListView listView = findViewById(R.id.search_in_ras);

        adapter = new ArrayAdapter<>(this, R.layout.search_list, list);
        listView.setAdapter(adapter);

// Добавляем обработчик кликов
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
// Получаем выбранное значение из адаптера
            String selectedValue = adapterView.getItemAtPosition(position).toString();

            int accessID = databaseAccess.getIDS(selectedValue);
            // "tula" selects the data set for the dialog's lookup.
            showAlertDialog(accessID, "tula");
        });
        databaseAccess.close();

    }
    //метод для поиска из базы смоленск
    public void lifesearchSmol() {
        // Same flow as lifesearchMos, with the list from AddSmolFromRaszen.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();


        List<String> list = databaseAccess.AddSmolFromRaszen(rod_rabot);


        databaseAccess.close();
        ListView listView = findViewById(R.id.search_in_ras);

        adapter = new ArrayAdapter<>(this, R.layout.search_list, list);
        listView.setAdapter(adapter);

// Добавляем обработчик кликов
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
// Получаем выбранное значение из адаптера
            String selectedValue = adapterView.getItemAtPosition(position).toString();

            int accessID = databaseAccess.getIDS(selectedValue);
            // "smolensk" selects the data set for the dialog's lookup.
            showAlertDialog(accessID, "smolensk");
        });
        databaseAccess.close();
    }
    //метод для поиска из базы вологда
    public void lifesearchVolog() {
        // Same flow as lifesearchMos, with the list from AddVologFromRaszen.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();


        List<String> list = databaseAccess.AddVologFromRaszen(rod_rabot);


        databaseAccess.close();
        ListView listView = findViewById(R.id.search_in_ras);

        adapter = new ArrayAdapter<>(this, R.layout.search_list, list);
        listView.setAdapter(adapter);

// Добавляем обработчик кликов
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
// Получаем выбранное значение из адаптера
            String selectedValue = adapterView.getItemAtPosition(position).toString();

            int accessID = databaseAccess.getIDS(selectedValue);
            // "vologda" selects the data set for the dialog's lookup.
            showAlertDialog(accessID, "vologda");
        });
        databaseAccess.close();
    }
// метод для открытия диалогового окна при нажатии на элемент списка
    private void showAlertDialog(int accessID, String city) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SearchInRaszen.this);
        // Кастомный layout для AlertDialog
        View customLayout = getLayoutInflater().inflate(R.layout.alert_add_smeta_punkt, null);
        builder.setView(customLayout);
        editTextVid = customLayout.findViewById(R.id.editTextVid);
        editTextPrice = customLayout.findViewById(R.id.editTextPrice);
        editTextIzmer = customLayout.findViewById(R.id.editTextIzmer);
        Kolichestvo = customLayout.findViewById(R.id.AddKol);
        // Focus goes to the quantity field because the other three are pre-filled from the
        // database.
        Kolichestvo.requestFocus();

        Button saveButton = customLayout.findViewById(R.id.AddNewRabSmetaOnline);
        DatabaseAccess databaseAccess = new DatabaseAccess(SearchInRaszen.this);
        // Fetches the chosen item by id and city key; its work name, price and unit fill the
        // fields, which the user may still edit before saving.
        PersonSmetaSearch singlePerson = databaseAccess.getSmetaOfflineSearch(accessID, city);
        editTextVid.setText(singlePerson.getRabota());
        editTextPrice.setText(singlePerson.getZena());
        editTextIzmer.setText(singlePerson.getEd());
        databaseAccess.close();


        // Cancel only closes the dialog; nothing is written.
        builder.setNegativeButton(getString(R.string.otmena), (dialog, which) -> {
            dialog.dismiss();
        });
        // The dialog is shown before the save listener is set; the save button lives in the custom
        // layout, so tapping it does not close the dialog by itself.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        saveButton.setOnClickListener(view -> {
            // When a field is empty the dialog stays open with its errors shown.
            if (validateInputs()) {
                try {
                    savePerson();
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Введите число", Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e) {
                    // An IOException from the save is rethrown unchecked and so is not handled
                    // here.
                    throw new RuntimeException(e);
                }
                alertDialog.dismiss();
                // Removal matches by the current work-name text; if the user edited it so it no
                // longer equals a row, ArrayAdapter.remove finds nothing and the list is
                // unchanged.
                String stringToRemove = editTextVid.getText().toString().trim();
                // A Handler built without a Looper uses the current thread's looper, here the main
                // thread, so the adapter is changed on the UI thread.
                Handler handler = new Handler();
                // The adapter change is posted 400 ms later, so it runs after the dismiss call
                // above has been handled.
                handler.postDelayed(() -> {
                    adapter.remove(stringToRemove);
                    adapter.notifyDataSetChanged(); // Уведомляем адаптер об изменении данных
                }, 400);// Задержка в милисекундах

                Toast.makeText(getApplicationContext(), getString(R.string.entry_added), Toast.LENGTH_SHORT).show();
            }
        });
    }
    //метод для проверки заполнения нужных полей
    private boolean validateInputs() {
        // Every field is checked rather than stopping at the first empty one, so each empty field
        // gets its own error and toast; whitespace-only text counts as empty.
        boolean isValid = true;

        if (editTextVid.getText().toString().trim().isEmpty()) {
            editTextVid.setError("Введите вид работ");
            Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        if (editTextPrice.getText().toString().trim().isEmpty()) {
            editTextPrice.setError("Введите цену");
            Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        if (editTextIzmer.getText().toString().trim().isEmpty()) {
            editTextIzmer.setError("Введите единицу измерения");
            Toast.makeText(getApplicationContext(), "Введите единицу измерения", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        if (Kolichestvo.getText().toString().trim().isEmpty()) {
            Kolichestvo.setError("Введите количество");
            Toast.makeText(getApplicationContext(), "Введите количество", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        return isValid;
    }
    //метод для сохранения данных в базу полной сметы
    private void savePerson() throws IOException {
        DatabaseAccessSmeta databaseAccessSmeta = new DatabaseAccessSmeta(this);
        // Not a new id: the row is linked to the user id received in the intent.
        long newId = receivedPersonId;
        String vid = editTextVid.getText().toString().trim();
        String kolToString = Kolichestvo.getText().toString().trim();
        String priceToString = editTextPrice.getText().toString().trim();
        String izmToString = editTextIzmer.getText().toString().trim();
        // Either parse may throw NumberFormatException, which the save handler catches.
        double kol = Double.parseDouble(kolToString);
        double price = Double.parseDouble(priceToString);
        // For example, quantity "2.5" and price "400" give 2.5 × 400 = 1000.0, stored as the
        // string "1000.0"; quantity and price themselves are stored as the trimmed text the user
        // typed.
        String itog = String.valueOf(kol * price);

        PersonSmetaPunkt person = new PersonSmetaPunkt(newId, vid, kolToString, priceToString, izmToString, itog);

        // Вставляем данные в smeta_full
        databaseAccessSmeta.saveNewRecordSmetaFull(person);
        databaseAccessSmeta.close();
        // Incremented only after the insert call returns, so a failed parse leaves the count
        // unchanged.
        count_add_punkt += 1;
    }
    //метод для открытия  активити смета полная с данными
    private void goBackHome() {
        // CLEAR_TOP returns to an existing SmetaFull in the stack if there is one; the user id and
        // estimate name tell it which estimate to show.
        Intent intent = new Intent(SearchInRaszen.this, SmetaFull.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        // After at least one save, SmetaFull is asked to scroll to the bottom and given the count;
        // otherwise it gets the earlier scroll position to restore.
        if (count_add_punkt > 0) {
            intent.putExtra("scrollToBottom", true);
            intent.putExtra("count_add_punkt", count_add_punkt);
        } else {
            // For example, scrollPosition 5 gives true, while 0 or the default -1 gives false, so
            // no restore is requested.
            boolean scroll = scrollPosition > 0;
            intent.putExtra("scroll_To_position", scroll);
            intent.putExtra("scroll_position", scrollPosition);
        }
        startActivity(intent);
    }
    //метод для удаление колбека
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // callback is set in onCreate; the null check guards the case where onCreate did not reach
        // that assignment.
        if (callback != null) {
            callback.remove(); // Удалите колбек
        }
    }
}
