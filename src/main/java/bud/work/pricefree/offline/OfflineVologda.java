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
 * The offline price menu of Vologda: the 28 categories, each opening its list {@code <Cat>VologdaOffline}.
 */
public class OfflineVologda extends AppCompatActivity {

    String[] NAMES = {"Земляные работы", "Бетонные работы", "Кладочные работы", "Фасадные работы", "Кровельные работы", "Стяжка пола",
            "Напольные покрытия", "Штукатурные работы", "Гипсокартонные работы", "Облицовочные работы",
            "Малярные работы", "Поклейка обоев", "Декоративная отделка", "Окна", "Двери", "Потолки", "Натяжные потолки",
            "Электромонтажные работы", "Сантехнические работы", "Отопление", "Климатическое оборудование",
            "Изоляционные работы", "Сварочные работы", "Деревянное домостроение", "Заборы и ворота",
            "Тротуарная плитка", "Дренажные работы", "Демонтажные работы"};

    /** The list opened by each row of NAMES, in the same order. */
    Class<?>[] LISTS = {
            ZemlyanVologdaOffline.class, BetonVologdaOffline.class, KladkaVologdaOffline.class,
            FasadVologdaOffline.class, KrovelVologdaOffline.class, StyagkaVologdaOffline.class,
            NapolnieVologdaOffline.class, StukaturVologdaOffline.class, GipsVologdaOffline.class,
            OblizVologdaOffline.class, MalyarVologdaOffline.class, OboiVologdaOffline.class,
            DecorVologdaOffline.class, OknaVologdaOffline.class, DverVologdaOffline.class,
            PotolokVologdaOffline.class, NatyagnieVologdaOffline.class, ElectromontagVologdaOffline.class,
            SantehVologdaOffline.class, OtoplenieVologdaOffline.class, KlimatVologdaOffline.class,
            IzolVologdaOffline.class, SvarkaVologdaOffline.class, DerevoVologdaOffline.class,
            ZaborVologdaOffline.class, TrotuarVologdaOffline.class, DrenagVologdaOffline.class,
            DemontagVologdaOffline.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_activity);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new CustomAdapter());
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
            view = getLayoutInflater().inflate(R.layout.menu_list, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView textView_name = view.findViewById(R.id.textView_name);
            imageView.setImageResource(R.drawable.punkt);
            textView_name.setText(NAMES[i]);
            return view;
        }
    }
}
