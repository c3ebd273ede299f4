/*
 * Shows a city's 28 price categories as a list and starts the matching list screen when one is
 * tapped. A subclass passes its list classes to the constructor. onCreate then fills the ListView
 * from NAMES through CustomAdapter, and a tap at position i starts the activity LISTS[i]. NAMES
 * and LISTS are matched only by index, so both must keep the same category order.
 */
package bud.work.pricefree.offline;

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

import bud.work.pricefree.R;

/**
 * A city's offline price menu, like OfflineTula: the 28 categories, each opening the city's list
 * of that category. Each city names only its lists.
 */
public abstract class OfflineMenu extends AppCompatActivity {

    /**
     * Row labels in display order. The label at index i names the list that LISTS[i] opens, so a
     * new name needs a class at the same index in every subclass.
     */
    String[] NAMES = {"Земляные работы", "Бетонные работы", "Кладочные работы", "Фасадные работы", "Кровельные работы", "Стяжка пола",
            "Напольные покрытия", "Штукатурные работы", "Гипсокартонные работы", "Облицовочные работы",
            "Малярные работы", "Поклейка обоев", "Декоративная отделка", "Окна", "Двери", "Потолки", "Натяжные потолки",
            "Электромонтажные работы", "Сантехнические работы", "Отопление", "Климатическое оборудование",
            "Изоляционные работы", "Сварочные работы", "Деревянное домостроение", "Заборы и ворота",
            "Тротуарная плитка", "Дренажные работы", "Демонтажные работы"};

    /**
     * Set once by the constructor and read by each click as LISTS[position], so it needs an entry
     * for every row of NAMES.
     */
    private final Class<?>[] LISTS;

    /** @param lists the list opened by each row of NAMES, in the same order */
    protected OfflineMenu(Class<?>... lists) {
        LISTS = lists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_activity);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new CustomAdapter());
        // Only the position is used, so getItem and getItemId need no real values. For
        // OfflineVologda, position 4 starts KrovelVologdaOffline.
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(view.getContext(), LISTS[position])));
    }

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
            // Inflates a new row on every call instead of reusing view, then sets the same punkt
            // icon and the name at index i.
            view = getLayoutInflater().inflate(R.layout.menu_list, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView textView_name = view.findViewById(R.id.textView_name);
            imageView.setImageResource(R.drawable.punkt);
            textView_name.setText(NAMES[i]);
            return view;
        }
    }
}
