/*
 * Shows a fixed menu of 28 construction-work categories in a list and opens a separate activity
 * for whichever row is tapped. onCreate inflates the layout, fits the window to the system bars,
 * binds CustomAdapter to the ListView and installs a click listener. The adapter draws each row
 * from NAMES by index, and the listener maps that same index to an activity class, so the two
 * orderings must stay aligned. Every launch goes through startActivitySafely, which logs before
 * starting.
 */
package bud.work.pricefree.offline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.safedk.android.utils.Logger;

import bud.work.pricefree.R;

public class OfflineTula extends AppCompatActivity {

    /**
     * Row labels in display order. The index of each label is the list position that the click
     * listener in onCreate maps to a target activity, so reordering or inserting a label requires
     * the same change to the position checks.
     */
    String[] NAMES = {"Земляные работы", "Бетонные работы", "Кладочные работы", "Фасадные работы", "Кровельные работы", "Стяжка пола",
            "Напольные покрытия", "Штукатурные работы", "Гипсокартонные работы", "Облицовочные работы",
            "Малярные работы", "Поклейка обоев", "Декоративная отделка", "Окна", "Двери", "Потолки", "Натяжные потолки",
            "Электромонтажные работы", "Сантехнические работы", "Отопление", "Климатическое оборудование",
            "Изоляционные работы", "Сварочные работы", "Деревянное домостроение", "Заборы и ворота",
            "Тротуарная плитка", "Дренажные работы", "Демонтажные работы"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_activity);

        // With true, the window content is laid out inside the status and navigation bars rather
        // than behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // Passing false requests light status bar icons, which suit a dark status bar background.
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        ListView listView = findViewById(R.id.listView);
        // The adapter is an inner class, so it reads NAMES and getLayoutInflater from this
        // activity instance.
        CustomAdapter customAdapter = new CustomAdapter();
        listView.setAdapter(customAdapter);

        // Dispatch uses position alone, because the adapter's getItem and getItemId give no usable
        // data. Each position is tested once, so at most one branch fires, and a position outside
        // 0 to 27 starts nothing. For example, tapping the sixth row gives position 5, label
        // "Стяжка пола", and opens StyagkaTulaOffline.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if(position == 0) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), ZemlyanTulaOffline.class));
            if(position == 1) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), BetonTulaOffline.class));
            if(position == 2) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), KladkaTulaOffline.class));
            if(position == 3) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), FasadTulaOffline.class));
            if(position == 4) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), KrovelTulaOffline.class));
            if(position == 5) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), StyagkaTulaOffline.class));
            if(position == 6) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), NapolnieTulaOffline.class));
            if(position == 7) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), StukaturTulaOffline.class));
            if(position == 8) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), GipsTulaOffline.class));
            if(position == 9) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), OblizTulaOffline.class));
            if(position == 10) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), MalyarTulaOffline.class));
            if(position == 11) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), OboiTulaOffline.class));
            if(position == 12) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), DecorTulaOffline.class));
            if(position == 13) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), OknaTulaOffline.class));
            if(position == 14) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), DverTulaOffline.class));
            if(position == 15) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), PotolokTulaOffline.class));
            if(position == 16) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), NatyagnieTulaOffline.class));
            if(position == 17) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), ElectromontagTulaOffline.class));
            if(position == 18) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), SantehTulaOffline.class));
            if(position == 19) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), OtoplenieTulaOffline.class));
            if(position == 20) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), KlimatTulaOffline.class));
            if(position == 21) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), IzolTulaOffline.class));
            if(position == 22) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), SvarkaTulaOffline.class));
            if(position == 23) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), DerevoTulaOffline.class));
            if(position == 24) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), ZaborTulaOffline.class));
            if(position == 25) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), TrotuarTulaOffline.class));
            if(position == 26) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), DrenagTulaOffline.class));
            if(position == 27) startActivitySafely(OfflineTula.this,new Intent(view.getContext(), DemontagTulaOffline.class));
        });
    }

    /**
     * Logs the call and starts the activity, ignoring a null intent.
     */
    public static void startActivitySafely(OfflineTula activity, Intent intent) {
        // The message is written before the null check, so a call with a null intent is still
        // logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/offline/OfflineTula;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        // Starts from the given activity. The listener builds each intent with the clicked view's
        // context and an explicit class.
        activity.startActivity(intent);
    }

    /**
     * Supplies one row per entry in NAMES. getCount bounds the positions the ListView requests, so
     * the index passed to getView stays within the array.
     */
    class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return NAMES.length;
        }

        @Override
        public Object getItem(int i) {
            // getItem returns null and getItemId returns 0 for every row, so a row is identified
            // only by its position.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the passed-in view is not reused. Because
            // the parent is null, the root layout parameters from menu_list are not resolved
            // against the ListView.
            view = getLayoutInflater().inflate(R.layout.menu_list, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView textView_name = view.findViewById(R.id.textView_name);
            // Every row shows the same drawable; only the text varies by index.
            imageView.setImageResource(R.drawable.punkt);
            textView_name.setText(NAMES[i]);
            return view;
        }
    }
}
