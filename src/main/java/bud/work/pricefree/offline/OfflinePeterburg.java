/*
 * Shows a scrollable menu of 28 construction work categories and opens a dedicated screen for
 * whichever row is tapped. onCreate sets the layout, makes the status bar icons light, attaches
 * the inner adapter and registers a click listener. The adapter builds each row from the NAMES
 * array. The listener maps the tapped row position to an activity class with a fixed chain of
 * position checks. The array order and those checks share the same indexes, so they must stay
 * aligned for each label to open its matching screen.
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
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.R;

public class OfflinePeterburg extends AppCompatActivity {

    /**
     * Row labels in display order; the array length sets the row count, and index i both labels
     * row i and is the position the click listener tests, so inserting or removing a name shifts
     * every later row onto the wrong screen unless the checks are renumbered to match.
     */
    String[] NAMES = new String[]{"Земляные работы", "Бетонные работы", "Кладочные работы", "Фасадные работы", "Кровельные работы", "Стяжка пола", "Напольные покрытия", "Штукатурные работы", "Гипсокартонные работы", "Облицовочные работы",
            "Малярные работы", "Поклейка обоев", "Декоративная отделка", "Окна", "Двери", "Потолки", "Натяжные потолки", "Электромонтажные работы", "Сантехнические работы", "Отопление", "Климатическое оборудование", "Изоляционные работы", "Сварочные работы",
            "Деревянное домостроение", "Заборы и ворота", "Тротуарная плитка", "Дренажные работы", "Демонтажные работы"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_activity);


        // Passing true keeps the content laid out inside the system bar areas rather than drawn
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(
                getWindow(),
                getWindow().getDecorView()
        );
        // false asks for light status bar icons, which suit a dark bar background.
        controller.setAppearanceLightStatusBars(false);


        ListView listView = findViewById(R.id.listView);
        // As an inner class, the adapter reads NAMES from this activity instance, so it needs no
        // data passed in.
        CustomAdapter customAdapter = new CustomAdapter();
        listView.setAdapter(customAdapter);


        // The listener dispatches on the row position i and ignores the id argument. The ifs are
        // separate checks with no else, but each value of i matches at most one of them, so a tap
        // starts at most one activity; a position outside 0 to 27 starts nothing. For example,
        // tapping the fourteenth row gives i = 13, which starts OknaPeterOffline, matching "Окна"
        // at NAMES[13]. Each Intent is built from the clicked view's context.
        listView.setOnItemClickListener(((adapterView, view, i, l) -> {
            if (i == 0) {
                Intent intent = new Intent(view.getContext(), ZemlyanPeterOffline.class);
                startActivity(intent);
            }
            if (i == 1) {
                Intent intent = new Intent(view.getContext(), BetonPeterOffline.class);
                startActivity(intent);
            }
            if (i == 2) {
                Intent intent = new Intent(view.getContext(), KladkaPeterOffline.class);
                startActivity(intent);
            }
            if(i == 3) {
                Intent intent = new Intent(view.getContext(), FasadPeterOffline.class);
                startActivity(intent);
            }
            if (i == 4) {
                Intent intent = new Intent(view.getContext(), KrovelPeterOffline.class);
                startActivity(intent);
            }
            if (i == 5) {
                Intent intent = new Intent(view.getContext(), StyagkaPeterOffline.class);
                startActivity(intent);
            }
            if (i == 6) {
                Intent intent = new Intent(view.getContext(), NapolniePeterOffline.class);
                startActivity(intent);
            }
            if (i == 7) {
                Intent intent = new Intent(view.getContext(), StukaturPeterOffline.class);
                startActivity(intent);
            }
            if (i == 8) {
                Intent intent = new Intent(view.getContext(), GipsPeterOffline.class);
                startActivity(intent);
            }
            if (i == 9) {
                Intent intent = new Intent(view.getContext(), OblizPeterOffline.class);
                startActivity(intent);
            }
            if (i == 10) {
                Intent intent = new Intent(view.getContext(), MalyarPeterOffline.class);
                startActivity(intent);
            }
            if (i == 11) {
                Intent intent = new Intent(view.getContext(), OboiPeterOffline.class);
                startActivity(intent);
            }
            if(i == 12) {
                Intent intent = new Intent(view.getContext(), DecorPeterOffline.class);
                startActivity(intent);
            }
            if (i == 13) {
                Intent intent = new Intent(view.getContext(), OknaPeterOffline.class);
                startActivity(intent);
            }
            if (i == 14) {
                Intent intent = new Intent(view.getContext(), DverPeterOffline.class);
                startActivity(intent);
            }
            if (i == 15) {
                Intent intent = new Intent(view.getContext(), PotolokPeterOffline.class);
                startActivity(intent);
            }
            if (i == 16) {
                Intent intent = new Intent(view.getContext(), NatyagniePeterOffline.class);
                startActivity(intent);
            }
            if (i == 17) {
                Intent intent = new Intent(view.getContext(), ElectromontagPeterOffline.class);
                startActivity(intent);
            }
            if (i == 18) {
                Intent intent = new Intent(view.getContext(), SantehPeterOffline.class);
                startActivity(intent);
            }
            if (i == 19) {
                Intent intent = new Intent(view.getContext(), OtopleniePeterOffline.class);
                startActivity(intent);
            }
            if (i == 20) {
                Intent intent = new Intent(view.getContext(), KlimatPeterOffline.class);
                startActivity(intent);
            }
            if (i == 21) {
                Intent intent = new Intent(view.getContext(), IzolPeterOffline.class);
                startActivity(intent);
            }
            if (i == 22) {
                Intent intent = new Intent(view.getContext(), SvarkaPeterOffline.class);
                startActivity(intent);
            }
            if (i == 23) {
                Intent intent = new Intent(view.getContext(), DerevoPeterOffline.class);
                startActivity(intent);
            }
            if (i == 24) {
                Intent intent = new Intent(view.getContext(), ZaborPeterOffline.class);
                startActivity(intent);
            }
            if (i == 25) {
                Intent intent = new Intent(view.getContext(), TrotuarPeterOffline.class);
                startActivity(intent);
            }
            if (i == 26) {
                Intent intent = new Intent(view.getContext(), DrenagPeterOffline.class);
                startActivity(intent);
            }
            if (i == 27) {
                Intent intent = new Intent(view.getContext(), DemontagPeterOffline.class);
                startActivity(intent);
            }
        }));
    }

    /**
     * Adapter that turns each NAMES entry into one list row with a shared icon.
     */
    class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Always 28 here, one row per label, so positions run from 0 to 27.
            return NAMES.length;
        }

        @Override
        public Object getItem(int i) {
            // No data object is exposed per row; the click listener works from the position alone.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, which is harmless because the listener never reads its id
            // argument.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the recycled view passed in is overwritten
            // rather than reused; inflating with a null parent means the parent's layout params
            // are not applied to the row root.
            view = getLayoutInflater().inflate(R.layout.menu_list, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            TextView textView_name = (TextView) view.findViewById(R.id.textView_name);

            // Every row gets the same drawable, so rows differ only by their text.
            imageView.setImageResource(R.drawable.punkt);
            textView_name.setText(NAMES[i]);

            return view;
        }
    }
}
