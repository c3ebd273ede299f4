/*
 * Shows a region spinner and a list of work categories, and sends the user to a search screen for
 * the chosen category. The spinner listener stores the chosen region's table and price-table names
 * in fields and saves its position in SharedPreferences, so the last region is restored on the
 * next launch. A category tap reads those fields and the extras received from the Intent, then
 * opens the online search when a validated internet connection exists and the offline search
 * otherwise. Back navigation uses count_add_punkt to pick between two estimate screens.
 */
package bud.work.pricefree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;

public class AddRecordFromRaszen extends AppCompatActivity {
    /**
     * Comes from the USER_ID extra, or 0 when it is absent, and is passed unchanged to every
     * screen opened from here.
     */
    private long receivedPersonId;
    /**
     * table and table_price are columns 1 and 2 of the selected RegionData row. They stay null
     * until the spinner listener first runs, and only the online search receives them.
     */
    String smeta_name, table, table_price;
    Spinner spin;
    /**
     * When count_add_punkt is above zero, back leads to SmetaFull, otherwise to
     * AddRecordSmetaFull. Choice mirrors the spinner position. scrollPosition is -1 when the extra
     * is missing.
     */
    int count_add_punkt = 0, Choice, scrollPosition;
    /**
     * Order must match the switch in the list click listener, because the adapter draws NAMES[i]
     * while the listener maps position i to its own hard-coded string. For example, row 13 shows
     * "Окна" and case 13 passes "Окна". A name added here without a matching case shows a row that
     * does nothing when tapped.
     */
    String[] NAMES = { "Земляные работы", "Бетонные работы", "Кладочные работы", "Фасадные работы", "Кровельные работы",
            "Стяжка пола", "Напольные покрытия", "Штукатурные работы", "Гипсокартонные работы", "Облицовочные работы",
            "Малярные работы", "Поклейка обоев", "Декоративная отделка", "Окна", "Двери", "Потолки", "Натяжные потолки",
            "Электромонтажные работы", "Сантехнические работы", "Отопление", "Климатическое оборудование", "Изоляционные работы",
            "Сварочные работы", "Деревянное домостроение", "Заборы и ворота", "Тротуарная плитка", "Дренажные работы",
            "Демонтажные работы"};

    /**
     * Kept as a field so onDestroy can detach it from the dispatcher.
     */
    OnBackPressedCallback callback;

    @SuppressLint({"MissingInflatedId", "UseCompatLoadingForDrawables"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_record_from_raszen);

        // Окно учитывает системные панели, светлые значки статус-бара отключены
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(false);

        // Устанавливаем Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_from_raszen);
        setSupportActionBar(toolbar);

        // Инициализация Spinner
        spin = findViewById(R.id.spin);
        SpinnerCustomAdapter spinnerAdapter = new SpinnerCustomAdapter();
        spin.setAdapter(spinnerAdapter);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each REGIONES row is read as [0] display name (shown by SpinnerCustomAdapter),
                // [1] table and [2] price table.
                table = RegionData.REGIONES[i][1];
                table_price = RegionData.REGIONES[i][2];
                // Equals i here. Saving it with apply() writes to disk asynchronously, so the
                // listener does not block the UI thread.
                Choice = spin.getSelectedItemPosition();
                // The spinnerChoice key in "FileName" holds the last chosen region across
                // launches.
                SharedPreferences sp = getSharedPreferences("FileName", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("spinnerChoice", Choice);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Заглушка, обязательный метод
            }
        });
        // Restored after the listener is attached, so the restored selection reaches the listener
        // and refills table and table_price. The default -1 marks that nothing was saved, and then
        // the spinner keeps its initial position.
        SharedPreferences sp = getSharedPreferences("FileName", Context.MODE_PRIVATE);
        int defaultChoice = -1;
        int insertedInt = sp.getInt("spinnerChoice", defaultChoice);
        if (insertedInt != -1) {
            spin.setSelection(insertedInt);
        }

        // Получение данных из Intent
        smeta_name = getIntent().getStringExtra("SMETA_NAME");
        receivedPersonId = getIntent().getLongExtra("USER_ID", 0);
        count_add_punkt = getIntent().getIntExtra("count_add_punkt", 0);
        // Only forwarded: to both search screens, and back to AddRecordSmetaFull.
        scrollPosition = getIntent().getIntExtra("scroll_position", -1);

        // Инициализация ListView
        ListView lvMain = findViewById(R.id.listView);
        CustomAdapter customAdapter = new CustomAdapter();
        lvMain.setAdapter(customAdapter);
        // The row position alone selects the category, since CustomAdapter returns null items and
        // id 0. Positions without a case fall through the switch silently.
        lvMain.setOnItemClickListener((adapterView, view, position, id) -> {
            switch (position) {
                case 0:
                    handleItemClick("Земляные работы", view);
                    break;
                case 1:
                    handleItemClick("Бетонные работы", view);
                    break;
                case 2:
                    handleItemClick("Кладочные работы", view);
                    break;
                case 3:
                    handleItemClick("Фасадные работы", view);
                    break;
                case 4:
                    handleItemClick("Кровельные работы", view);
                    break;
                case 5:
                    handleItemClick("Стяжка пола", view);
                    break;
                case 6:
                    handleItemClick("Напольные покрытия", view);
                    break;
                case 7:
                    handleItemClick("Штукатурные работы", view);
                    break;
                case 8:
                    handleItemClick("Гипсокартонные работы", view);
                    break;
                case 9:
                    handleItemClick("Облицовочные работы", view);
                    break;
                case 10:
                    handleItemClick("Малярные работы", view);
                    break;
                case 11:
                    handleItemClick("Поклейка обоев", view);
                    break;
                case 12:
                    handleItemClick("Декоративная отделка", view);
                    break;
                case 13:
                    handleItemClick("Окна", view);
                    break;
                case 14:
                    handleItemClick("Двери", view);
                    break;
                case 15:
                    handleItemClick("Потолки", view);
                    break;
                case 16:
                    handleItemClick("Натяжные потолки", view);
                    break;
                case 17:
                    handleItemClick("Электромонтажные работы", view);
                    break;
                case 18:
                    handleItemClick("Сантехнические работы", view);
                    break;
                case 19:
                    handleItemClick("Отопление", view);
                    break;
                case 20:
                    handleItemClick("Климатическое оборудование", view);
                    break;
                case 21:
                    handleItemClick("Изоляционные работы", view);
                    break;
                case 22:
                    handleItemClick("Сварочные работы", view);
                    break;
                case 23:
                    handleItemClick("Деревянное домостроение", view);
                    break;
                case 24:
                    handleItemClick("Заборы и ворота", view);
                    break;
                case 25:
                    handleItemClick("Тротуарная плитка", view);
                    break;
                case 26:
                    handleItemClick("Дренажные работы", view);
                    break;
                case 27:
                    handleItemClick("Демонтажные работы", view);
                    break;
            }
        });

        // Обработка нажатия кнопки "Назад"
        callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent;
                // Example: count_add_punkt = 2 goes to SmetaFull with scrollToBottom true and the
                // count. A value of 0 goes to AddRecordSmetaFull with scroll_position instead.
                if (count_add_punkt > 0) {
                    // Если count_add_punkt > 0, переходим на экран SmetaFull
                    intent = new Intent(AddRecordFromRaszen.this, SmetaFull.class);
                    // With CLEAR_TOP, if SmetaFull is already in the task, the activities above
                    // it, this one included, are finished rather than stacked again.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("USER_ID", receivedPersonId);
                    intent.putExtra("SMETA_NAME", smeta_name);
                    // Always true inside this branch, because the branch already requires
                    // count_add_punkt > 0.
                    intent.putExtra("scrollToBottom", count_add_punkt > 0);
                    intent.putExtra("count_add_punkt", count_add_punkt);
                } else {
                    // Если count_add_punkt == 0, переходим на AddRecordSmetaFull
                    intent = new Intent(AddRecordFromRaszen.this, AddRecordSmetaFull.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("USER_ID", receivedPersonId);
                    intent.putExtra("SMETA_NAME", smeta_name);
                    intent.putExtra("scroll_position", scrollPosition);
                }
                // finish() is not called, so this screen is closed only through CLEAR_TOP when the
                // target is already on the back stack.
                startActivity(intent);
            }
        };
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    // Единый метод для обработки нажатий
    private void handleItemClick(String rodRabot, View view) {
        // The two targets differ in their extras: only the online search gets TABLE and
        // TABLE_PRICE, which carry the current spinner region. Both get the category name and the
        // estimate context.
        if (isInternetAvailable()) {
            Intent intent = new Intent(view.getContext(), SearchInRaszenOnline.class);
            intent.putExtra("USER_ID", receivedPersonId);
            intent.putExtra("SMETA_NAME", smeta_name);
            intent.putExtra("ROD_RABOT", rodRabot);
            intent.putExtra("TABLE", table);
            intent.putExtra("TABLE_PRICE", table_price);
            intent.putExtra("count_add_punkt", count_add_punkt);
            intent.putExtra("scroll_position", scrollPosition);
            startActivity(intent);
        } else {
            Intent intent = new Intent(view.getContext(), SearchInRaszen.class);
            intent.putExtra("USER_ID", receivedPersonId);
            intent.putExtra("SMETA_NAME", smeta_name);
            intent.putExtra("ROD_RABOT", rodRabot);
            intent.putExtra("count_add_punkt", count_add_punkt);
            intent.putExtra("scroll_position", scrollPosition);
            startActivity(intent);
        }
    }

    // Проверка доступности интернета через ConnectivityManager
    private boolean isInternetAvailable() {
        // Returns true only when the active network reports both INTERNET and VALIDATED. A Wi-Fi
        // network behind an unconfirmed login page can report INTERNET without VALIDATED, so it
        // yields false and the offline search is opened. Each null step, from the service through
        // the network to the capabilities, also yields false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        return networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the back handler from the dispatcher when the activity is destroyed.
        if (callback != null) {
            callback.remove();
        }
    }

    /**
     * Lists every RegionData row by its name column. The item id equals the position, which the
     * spinner listener uses as the REGIONES index.
     */
    class SpinnerCustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return RegionData.REGIONES.length;
        }

        @Override
        public Object getItem(int i) {
            return RegionData.REGIONES[i][0];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call and ignores the recycled view, using the
            // search_list layout with no parent.
            view = getLayoutInflater().inflate(R.layout.search_list, null);
            TextView textView = view.findViewById(R.id.s_list);
            textView.setText(RegionData.REGIONES[i][0]);
            return view;
        }
    }

    /**
     * Renders each NAMES entry with the same punkt icon. getItem and getItemId carry no data, so
     * only positions identify rows.
     */
    class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return NAMES.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Like the spinner adapter, builds a fresh add_in_smeta row each time instead of
            // reusing the passed view.
            view = getLayoutInflater().inflate(R.layout.add_in_smeta, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView textSendName = view.findViewById(R.id.textView_name);
            imageView.setImageResource(R.drawable.punkt);
            textSendName.setText(NAMES[i]);
            return view;
        }
    }
}
