/*
 * Lets the user pick items from their own online price list and add each one, with a quantity, as
 * a row of the current estimate in the local database. On create it checks for a validated network
 * and a saved cookie. It then fetches the list through Retrofit, guarded by a five-second timeout
 * dialog, groups the items by category into an expandable list, and opens an input dialog when a
 * child row is tapped. Saving stores a row whose cost is quantity times price, increments
 * count_add_punkt and removes the item from the list. That counter later decides where back
 * navigation goes and which extras it carries.
 */
package bud.work.pricefree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;
import bud.work.pricefree.RetrofitFile.AddRecordMyRaszenRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddRecordMyRaszen extends AppCompatActivity {
    /**
     * Session cookie read from the "MyPrefs" preferences. It stays null when no cookie is stored,
     * which sends onCreate down the authorization-required branch.
     */
    String cookie;
    private ExpandableListView expandableListView;
    private ExpandableListAdapter expandableListAdapter;
    /**
     * Estimate owner id from the "USER_ID" extra, 0 when absent. It is written into every saved
     * row and passed back on every navigation.
     */
    private long receivedPersonId;
    /**
     * Number of rows saved on this screen. Any value above zero makes both back paths open
     * SmetaFull scrolled to the bottom instead of restoring scroll_position.
     */
    int count_add_punkt = 0;
    /**
     * Held so onDestroy can cancel the price-list request if it is still in flight.
     */
    private Call<List<PersonSmetaOnline>> currentCall;
    /**
     * The dialog fields are activity fields rather than locals because validateInputs and
     * savePerson read the ones from the most recently opened dialog.
     */
    EditText editTextVid;
    EditText editTextPrice;
    EditText editTextIzmer;
    EditText Kolichestvo;
    String smeta_name;
    /**
     * Scroll position received from the caller, -1 when absent. It is handed back unchanged when
     * nothing was added.
     */
    int scrollPosition;
    private Handler handler;
    /**
     * Shows the connection-error dialog if no response arrives in time. It is removed in
     * onResponse and in onDestroy.
     */
    private Runnable timeoutRunnable;
    OnBackPressedCallback callback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.add_record_my_raszen);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        // Получить контроллер для управления режимом
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(
                getWindow(), getWindow().getDecorView());

        // Для тёмного фона: иконки белые
        windowInsetsController.setAppearanceLightStatusBars(false);

        // Without a validated network the activity shows a non-cancelable dialog and returns
        // before any view wiring, so OK, which finishes the activity, is the only way out.
        if (!isInternetAvailable()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.no_internet))
                    .setMessage(getString(R.string.no_internet2))
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        dialog.dismiss(); // Закрываем диалог
                        finish(); // Закрываем Activity
                    })
                    .setOnCancelListener(dialog -> finish()) // Обработка отмены диалога
                    .setCancelable(false) // Запрещаем закрытие по кнопке "Назад"
                    .show();
            return; // Выходим из метода
        }

        SharedPreferences data_save = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        if (data_save.contains("cookie")) {
            cookie = data_save.getString("cookie", "");
        }
        RelativeLayout my_raszn_backtoback = findViewById(R.id.back_smeta_block_my);
        // Добавление обработчика нажатий
        my_raszn_backtoback.setOnClickListener(view -> {
            goBackHome();
        });

        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE); // Показываем ProgressBar
        Intent in = getIntent();
        smeta_name = in.getStringExtra("SMETA_NAME");

        // Получение Person_id
        receivedPersonId = in.getLongExtra("USER_ID", 0);

        scrollPosition = in.getIntExtra("scroll_position", -1);

        // The request and the back handler are set up only when a non-empty cookie exists;
        // otherwise the else branch asks the user to sign in.
        if (cookie != null && !cookie.isEmpty()) {
            expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(PriceServerUrl.get(this)) // домен
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            AddRecordMyRaszenRetrofit service = retrofit.create(AddRecordMyRaszenRetrofit.class);

            // Set the timeout value (in milliseconds)
            int timeoutInMillis = 5000; // 5 seconds
            // The no-argument Handler uses the looper of the calling thread, here the main thread,
            // so the timeout dialog is shown on the UI thread.
            handler = new Handler();
            timeoutRunnable = () -> {
                progressBar.setVisibility(View.GONE); // Hide ProgressBar
                new AlertDialog.Builder(AddRecordMyRaszen.this)
                        .setTitle(getString(R.string.error_connect))
                        .setMessage(getString(R.string.no_internet2))
                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                            dialog.dismiss(); // Закрываем диалог
                            finish(); // Закрываем Activity
                        })
                        .setOnCancelListener(dialog -> finish()) // Обработка отмены диалога
                        .setCancelable(true) // Разрешаем закрытие по кнопке "Назад"
                        .show();
            };
            // The timer starts before the request is enqueued. A response arriving after 5000 ms
            // finds the error dialog already shown, and removeCallbacks in onResponse then has
            // nothing left to cancel.
            handler.postDelayed(timeoutRunnable, timeoutInMillis);
            // Use the created Call object
            currentCall = service.getPunkt(cookie);
            currentCall.enqueue(new Callback<List<PersonSmetaOnline>>() {
                @Override
                public void onResponse(Call<List<PersonSmetaOnline>> call, Response<List<PersonSmetaOnline>> response) {
                    // Callbacks can arrive after the user has left the screen; views and dialogs
                    // of a finishing or destroyed activity are left untouched.
                    if (isFinishing() || isDestroyed()) return;
                    handler.removeCallbacks(timeoutRunnable); // Remove the timeout runnable once a response arrives
                    // Only a 2xx response with a body builds the list; everything else falls
                    // through to the status-code dialogs below.
                    if (response.isSuccessful() && response.body() != null) {
                        List<PersonSmetaOnline> data = response.body();
                        // Группировка данных по категориям
                        Map<String, List<PersonSmetaOnline>> groupedData = groupDataByCategory(data);
                        // Создание адаптера для ExpandableListView
                        expandableListAdapter = new ExpandableListAdapter(AddRecordMyRaszen.this, groupedData);
                        // Установка адаптера для ExpandableListView
                        expandableListView.setAdapter(expandableListAdapter);

                        // Returning true marks the child click as handled, so the list does not
                        // apply its default handling.
                        expandableListView.setOnChildClickListener(
                                (parent, v, groupPosition, childPosition, id) -> {
                                    // Получаем объект PersonSmetaOnline
                                    PersonSmetaOnline selectedItem = (PersonSmetaOnline) expandableListAdapter.getChild(groupPosition, childPosition);
                                    // Передаём его в диалоговое окно
                                    showAlertDialog(selectedItem);
                                    return true;
                                });

                    } else {
                        // Обработка ошибки
                        if (response.code() == 401) {
                            new AlertDialog.Builder(AddRecordMyRaszen.this)
                                    .setTitle(getString(R.string.need_authorization))
                                    .setMessage(getString(R.string.need_authorization2))
                                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                        dialog.dismiss(); // Закрываем диалог
                                        finish(); // Закрываем Activity
                                    })
                                    .setCancelable(false) // Запрещаем закрытие по кнопке "Назад" и вне окна
                                    .show();
                            return;
                        } else
                            if (response.code() == 404 ) {
                            new AlertDialog.Builder(AddRecordMyRaszen.this)
                                    .setTitle(getString(R.string.no_builder_profile))
                                    .setMessage(getString(R.string.no_builder_profile2))
                                    .setPositiveButton(getString(R.string.ok), null)
                                    .show();
                        }
                        else if (response.code() == 204) {
                            new AlertDialog.Builder(AddRecordMyRaszen.this)
                                    .setTitle(getString(R.string.no_price_list))
                                    .setMessage(getString(R.string.no_price_list2))
                                    .setPositiveButton(getString(R.string.ok), null)
                                    .show();

                        } else {
                            // Any other status appears as a short toast, for example "Error: 500".
                            Toast.makeText(AddRecordMyRaszen.this, "Error: " + response.code(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    progressBar.setVisibility(View.GONE); // Скрываем ProgressBar
                }

                @Override
                public void onFailure(Call<List<PersonSmetaOnline>> call, Throwable t) {
                    if (isFinishing() || isDestroyed()) return; // Проверяем состояние Activity
                    progressBar.setVisibility(View.GONE); // Скрываем ProgressBar
                    Toast.makeText(getApplicationContext(),getString(R.string.error_connect),Toast.LENGTH_LONG).show();
                }
            });

            // The system back press goes to SmetaFull after at least one addition, otherwise to
            // AddRecordSmetaFull with the original scroll position. The on-screen back block
            // instead always goes to SmetaFull through goBackHome.
            callback = new OnBackPressedCallback(true /* включено */) {
                @Override
                public void handleOnBackPressed() {
                    Intent intent;
                    if (count_add_punkt > 0) {
                        intent = new Intent(AddRecordMyRaszen.this, SmetaFull.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("USER_ID", receivedPersonId);
                        intent.putExtra("SMETA_NAME", smeta_name);
                        // Inside this branch count_add_punkt is above zero, so scrollToBottom is
                        // always true here.
                        intent.putExtra("scrollToBottom", count_add_punkt > 0);
                        intent.putExtra("count_add_punkt", count_add_punkt);

                    } else {
                        intent = new Intent(AddRecordMyRaszen.this, AddRecordSmetaFull.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("USER_ID", receivedPersonId);
                        intent.putExtra("SMETA_NAME", smeta_name);
                        intent.putExtra("scroll_position", scrollPosition);

                    }
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                    // activities above it, this one included, are closed. The callback itself
                    // never calls finish.
                    startActivity(intent);
                }
            };

            // Registering with this activity as owner ties the callback to its lifecycle, and
            // onDestroy also removes it explicitly.
            getOnBackPressedDispatcher().addCallback(this, callback);
        } else { // Если нет cookie
            // The no-cookie path hides the spinner that was shown earlier and only offers OK,
            // which finishes the activity.
            progressBar.setVisibility(View.GONE); // Hide ProgressBar
            new AlertDialog.Builder(AddRecordMyRaszen.this)
                    .setTitle(getString(R.string.need_authorization))
                    .setMessage(getString(R.string.need_authorization2))
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        dialog.dismiss(); // Закрываем диалог
                        finish(); // Закрываем Activity
                    })
                    .setCancelable(false) // Запрещаем закрытие по кнопке "Назад" и вне окна
                    .show();
        }
    }

    /**
     * Builds the add-item dialog with type, price and unit prefilled from the tapped item. The
     * save button is a view inside the layout rather than a dialog button, so the dialog closes
     * only when this code dismisses it. A failed validation or parse therefore keeps it open for
     * correction.
     */
    private void showAlertDialog(PersonSmetaOnline selectedItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_add_smeta_punkt, null);
        builder.setView(dialogView);

//Поля для ввода в диалоговом окне
        editTextVid =dialogView.findViewById(R.id.editTextVid);
        editTextPrice =dialogView.findViewById(R.id.editTextPrice);
        editTextIzmer = dialogView.findViewById(R.id.editTextIzmer);
        Kolichestvo = dialogView.findViewById(R.id.AddKol);
        // Quantity is the only field not prefilled, so it gets the initial focus.
        Kolichestvo.requestFocus();

        Button addbutton = dialogView.findViewById(R.id.AddNewRabSmetaOnline);




        editTextVid.setText(selectedItem.getVid());
        editTextPrice.setText(selectedItem.getPrice());
        editTextIzmer.setText(selectedItem.getIzmer());




        // Настройка кнопок
        builder.setNegativeButton(getString(R.string.otmena), (dialog, which) -> {
            dialog.dismiss();

        });


        // Показываем диалог
        AlertDialog alertDialog = builder.create();
        // The save listener is attached after show(); it captures alertDialog so it can dismiss
        // the dialog on success.
        alertDialog.show();
        // Обработчик нажатия кнопки "Сохранить"
        addbutton.setOnClickListener(v -> {
            // Проверка введенных данных перед сохранением
            if (validateInputs()) {
                try {
                    // Сохранение данных
                    savePerson();

                    // Закрытие диалогового окна
                    alertDialog.dismiss();

                    // Удаление добавленного пункта из списка с задержкой
                    new android.os.Handler().postDelayed(() -> {
                        expandableListAdapter.removeItem(selectedItem);
                        // Показываем Toast
                        Toast.makeText(getApplicationContext(), getString(R.string.entry_added), Toast.LENGTH_LONG).show();
                    }, 400); // 400 миллисекунд задержка

                } catch (NumberFormatException e) {
                    // Non-numeric quantity or price: keep the dialog open for correction.
                    Kolichestvo.setError("Введите количество");
                    Toast.makeText(getApplicationContext(), "Введите количество", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    // An IOException from saving is rethrown unchecked from the click handler and
                    // is not caught anywhere in this class.
                    throw new RuntimeException(e);
                }

            }
        });
    }

    // Сохранение данных в базу данных
    private void savePerson() throws IOException {
        //Создание подключения к БД
        DatabaseAccessSmeta dbAccess = new DatabaseAccessSmeta(this);

        // Quantity and price are stored as the trimmed strings the user typed; only the cost is
        // computed.
        long user_idL = receivedPersonId;
        String vid = editTextVid.getText().toString().trim();
        String num = Kolichestvo.getText().toString().trim();
        String price = editTextPrice.getText().toString().trim();
        String izmer = editTextIzmer.getText().toString().trim();
        // Both strings are parsed with Double.parseDouble, which needs a dot as decimal separator.
        // For example "2.5" and "400" give 1000.0, stored as "1000.0", while "1,5" throws
        // NumberFormatException.
        String stoim = String.valueOf(Double.parseDouble(num) * Double.parseDouble(price));

        PersonSmetaPunkt personSmetaPunkt = new PersonSmetaPunkt(user_idL, vid, num, price, izmer, stoim);

        dbAccess.saveNewRecordSmetaFull(personSmetaPunkt);
        // Закрытие соединения с базой данных
        dbAccess.close();
        // Incremented only after saveNewRecordSmetaFull and close have returned, so the counter
        // matches the rows actually written.
        count_add_punkt++;

    }

    // Проверка введенных данных
    private boolean validateInputs() {
        // The first three checks each flag their field and keep going, so every empty field among
        // them is marked at once.
        boolean valid = true;

        // Проверка вида работ
        if (editTextVid.getText().toString().trim().isEmpty()) {
            editTextVid.setError("Введите вид работ");
            valid = false;
            Toast.makeText(getApplicationContext(),"Введите вид работ", Toast.LENGTH_LONG).show();
        }

        // Проверка цены
        if (editTextPrice.getText().toString().trim().isEmpty()) {
            editTextPrice.setError("Введите цену");
            valid = false;
            Toast.makeText(getApplicationContext(),"Введите цену", Toast.LENGTH_LONG).show();
        }

        // Проверка единицы измерения
        if (editTextIzmer.getText().toString().trim().isEmpty()) {
            editTextIzmer.setError("Введите единицу измерения");
            valid = false;
            Toast.makeText(getApplicationContext(),"Введите единицу измерения", Toast.LENGTH_LONG).show();
        }

        // Проверка введенного количества
        if (Kolichestvo.getText().toString().trim().isEmpty()) {
            Kolichestvo.setError("Введите количество");
            Toast.makeText(getApplicationContext(),"Введите количество", Toast.LENGTH_LONG).show();
            // An empty quantity returns false immediately, even when the other fields are valid.
            return false;
        }

        return valid;
    }
    /**
     * Groups the items into a HashMap keyed by category. Items inside a group keep the server
     * order, but the group order follows the map's hashing, not the response. Items with a null
     * category share the null key.
     */
    private Map<String, List<PersonSmetaOnline>> groupDataByCategory(List<PersonSmetaOnline> data) {
        Map<String, List<PersonSmetaOnline>> groupedData = new HashMap<>();

        for (PersonSmetaOnline item : data) {
            String category = item.getKategor();
            if (!groupedData.containsKey(category)) {
                groupedData.put(category, new ArrayList<>());
            }
            // The list for this key was put just above if it was absent, so requireNonNull cannot
            // throw here.
            Objects.requireNonNull(groupedData.get(category)).add(item);
        }

        return groupedData;
    }
    /**
     * Reports true only when the active network has both the INTERNET and VALIDATED capabilities.
     * A connection that Android has not validated, such as one behind a captive portal, counts as
     * offline.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        // Получаем активную сеть
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }

        // Получаем возможности сети
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
    /**
     * Always returns to SmetaFull. With nothing added, scroll_To_position is true only for a
     * positive position, so the default -1, or 0, gives false.
     */
    private void goBackHome() {
        // Переход обратно на предыдущую активность
        Intent intent = new Intent(AddRecordMyRaszen.this, SmetaFull.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Очищаем стек активностей
        intent.putExtra("USER_ID", receivedPersonId); // Передаем ID пользователя
        intent.putExtra("SMETA_NAME", smeta_name); // Передаем название сметы
        if(count_add_punkt>0)
        {
            intent.putExtra("scrollToBottom", true);
            intent.putExtra("count_add_punkt", count_add_punkt);
        }
        else
        {
            intent.putExtra("scroll_To_position", scrollPosition > 0);
            intent.putExtra("scroll_position", scrollPosition);
        }
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling makes Retrofit deliver onFailure, which the isDestroyed check then ignores.
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel(); // Отменяем запрос
        }
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable); // Удаляем таймер
        }
        if (callback != null) {
            callback.remove();
        }
    }

}
