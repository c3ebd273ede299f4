/*
 * Shows an offline menu of 28 construction work categories as a list and opens a separate screen
 * for whichever row is tapped. The NAMES array supplies the row labels through the inner adapter.
 * The click listener maps the tapped position to one screen class. The row order in NAMES and the
 * order of index checks in the listener must stay in step. Every launch goes through
 * startActivitySafely, which logs the call before starting the screen.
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

import com.safedk.android.utils.Logger;

import bud.work.pricefree.R;

public class OfflineSmolensk extends AppCompatActivity {

    /**
     * Row labels in display order. Index k is both the row position and the value the click
     * listener tests, so entry 5 ("Стяжка пола") opens StyagkaSmolenskOffline. There are 28
     * entries, giving positions 0 to 27. Adding, removing or reordering an entry means changing
     * the matching branch in onCreate as well.
     */
    String[] NAMES = {"Земляные работы", "Бетонные работы", "Кладочные работы", "Фасадные работы", "Кровельные работы", "Стяжка пола", "Напольные покрытия", "Штукатурные работы",
            "Гипсокартонные работы","Облицовочные работы", "Малярные работы", "Поклейка обоев", "Декоративная отделка", "Окна", "Двери", "Потолки", "Натяжные потолки", "Электромонтажные работы",
            "Сантехнические работы", "Отопление", "Климатическое оборудование", "Изоляционные работы", "Сварочные работы", "Деревянное домостроение", "Заборы и ворота", "Тротуарная плитка",
            "Дренажные работы", "Демонтажные работы"};

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or the list lookup has nothing to
        // search.
        setContentView(R.layout.offline_activity);

        // Окно само учитывает системные вставки (без EdgeToEdge)
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // Делаем иконки StatusBar светлыми
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);


        ListView listView = findViewById(R.id.listView);
        CustomAdapter adapter = new CustomAdapter();
        // The adapter is an inner class that reads NAMES from this activity, so it only works once
        // the activity exists.
        listView.setAdapter(adapter);
        // Only the position i decides the target. The row view is used only for its context, and
        // the id l is ignored. Each branch tests one index, so at most one screen starts per tap.
        // A position with no branch starts nothing.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (i == 0) {
                // Positions 0 to 4 cover earthworks, concrete, masonry, facade and roofing,
                // matching the first five NAMES entries.
                Intent zemlyan = new Intent(view.getContext(), ZemlyanSmolenskOffline.class);
                startActivitySafely(this, zemlyan);
            }
            if (i == 1) {
                Intent beton = new Intent(view.getContext(), BetonSmolenskOffline.class);
                startActivitySafely(this, beton);
            }
            if (i == 2) {
                Intent kladka = new Intent(view.getContext(), KladkaSmolenskOffline.class);
                startActivitySafely(this, kladka);
            }
            if (i == 3) {
                Intent fasad = new Intent(view.getContext(), FasadSmolenskOffline.class);
                startActivitySafely(this, fasad);
            }
            if (i == 4) {
                Intent krovel = new Intent(view.getContext(), KrovelSmolenskOffline.class);
                startActivitySafely(this, krovel);
            }
            if (i == 5) {
                Intent styzhka = new Intent(view.getContext(), StyagkaSmolenskOffline.class);
                startActivitySafely(this, styzhka);
            }
            if (i == 6) {
                Intent napolnie = new Intent(view.getContext(), NapolnieSmolenskOffline.class);
                startActivitySafely(this, napolnie);
            }
            if (i == 7) {
                Intent shtukaturi = new Intent(view.getContext(), StukaturSmolenskOffline.class);
                startActivitySafely(this, shtukaturi);
            }
            if (i == 8) {
                Intent gipsokarton = new Intent(view.getContext(), GipsSmolenskOffline.class);
                startActivitySafely(this, gipsokarton);
            }
            if (i == 9) {
                Intent obliz = new Intent(view.getContext(), OblizSmolenskOffline.class);
                startActivitySafely(this, obliz);
            }
            // Positions 10 to 16 follow NAMES: painting, wallpaper, decorative finish, windows,
            // doors, ceilings and stretch ceilings.
            if (i == 10) {
                Intent malyar = new Intent(view.getContext(), MalyarSmolenskOffline.class);
                startActivitySafely(this, malyar);
            }
            if (i == 11) {
                Intent oboi = new Intent(view.getContext(), OboiSmolenskOffline.class);
                startActivitySafely(this, oboi);
            }
            if (i == 12) {
                Intent decor = new Intent(view.getContext(), DecorSmolenskOffline.class);
                startActivitySafely(this, decor);
            }
            if (i == 13) {
                Intent okna = new Intent(view.getContext(), OknaSmolenskOffline.class);
                startActivitySafely(this, okna);
            }
            if (i == 14) {
                Intent dveri = new Intent(view.getContext(), DverSmolenskOffline.class);
                startActivitySafely(this, dveri);
            }
            if (i == 15) {
                Intent potolok = new Intent(view.getContext(), PotolokSmolenskOffline.class);
                startActivitySafely(this, potolok);
            }
            if (i == 16) {
                Intent natyag = new Intent(view.getContext(), NatyagnieSmolenskOffline.class);
                startActivitySafely(this, natyag);
            }
            if (i == 17) {
                Intent electromont = new Intent(view.getContext(), ElectromontagSmolenskOffline.class);
                startActivitySafely(this, electromont);
            }
            // Positions 18 to 23 cover plumbing, heating, climate equipment, insulation, welding
            // and timber houses.
            if (i == 18) {
                Intent santeh = new Intent(view.getContext(), SantehSmolenskOffline.class);
                startActivitySafely(this, santeh);
            }
            if (i == 19) {
                Intent otoplenie = new Intent(view.getContext(), OtoplenieSmolenskOffline.class);
                startActivitySafely(this, otoplenie);
            }
            if (i == 20) {
                Intent konditsioner = new Intent(view.getContext(), KlimatSmolenskOffline.class);
                startActivitySafely(this, konditsioner);
            }
            if (i == 21) {
                Intent izlation = new Intent(view.getContext(), IzolSmolenskOffline.class);
                startActivitySafely(this, izlation);
            }
            if (i == 22) {
                Intent svarka = new Intent(view.getContext(), SvarkaSmolenskOffline.class);
                startActivitySafely(this, svarka);
            }
            if (i == 23) {
                Intent derevo = new Intent(view.getContext(), DerevoSmolenskOffline.class);
                startActivitySafely(this, derevo);
            }
            if (i == 24) {
                Intent zabor = new Intent(view.getContext(), ZaborSmolenskOffline.class);
                startActivitySafely(this, zabor);
            }
            if (i == 25) {
                Intent trotuar = new Intent(view.getContext(), TrotuarSmolenskOffline.class);
                startActivitySafely(this, trotuar);
            }
            if (i == 26) {
                Intent drenag = new Intent(view.getContext(), DrenagSmolenskOffline.class);
                startActivitySafely(this, drenag);
            }
            // Position 27 is the last entry in NAMES. A new category appended to NAMES would take
            // position 28 and needs its own branch here.
            if (i == 27) {
                Intent demontag = new Intent(view.getContext(), DemontagSmolenskOffline.class);
                startActivitySafely(this, demontag);
            }
        });
    }

    // Логирует вызов и запускает активность, если intent задан
    public static void startActivitySafely(OfflineSmolensk activity,
            Intent intent) {
        // The log line is written on every call, before the null check, so a null intent is still
        // logged even though nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/offline/OfflineSmolensk;->startActivity(Landroid/content/Intent;)V");
        // With a null intent the method returns without starting anything.
        if (intent == null) {
            return;
        }
        // Starts the screen from the given activity, not from the row view's context.
        activity.startActivity(intent);
    }

    /**
     * Non-static so it can read NAMES and call the activity's getLayoutInflater.
     */
    class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The list shows one row per label, 28 rows, so positions passed to getView and to the
            // click listener stay within NAMES.
            return NAMES.length;
        }

        @Override
        public Object getItem(int i) {
            // The click listener uses only the position, so neither the item nor the id returned
            // below affects navigation.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and the passed-in view is replaced rather than
            // reused.
            view = getLayoutInflater().inflate(R.layout.menu_list, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView textView_name = view.findViewById(R.id.textView_name);
            // Every row gets the same icon; only the label text differs between rows.
            imageView.setImageResource(R.drawable.punkt);
            // The position is always below getCount(), so it is a valid index into NAMES.
            textView_name.setText(NAMES[position]);

            return view;
        }
    }
}
