/*
 * Shows a fixed menu of construction work categories as a list and opens the matching screen when
 * a row is tapped. onCreate sets the layout and the status-bar look, then attaches the inner
 * adapter, which draws one row per entry of NAMES. The click listener maps the tapped row's
 * position to an activity class. NAMES and the position checks must therefore stay in the same
 * order. Every launch goes through startActivitySafely, which logs the call before starting the
 * screen.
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

import com.safedk.android.utils.Logger;

/**
 * NAMES is an instance field, so the inner adapter reads it through the enclosing activity
 * instance rather than through a static copy.
 */
public class OfflineMosObl extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_activity);
        // Passing true keeps the content laid out inside the system bars, so the list does not
        // draw under the status bar.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(this.getWindow(), getWindow().getDecorView());
        // Passing false turns off the light status-bar appearance, so the bar's icons are drawn
        // light for a dark bar background.
        windowInsetsController.setAppearanceLightStatusBars(false);
        ListView listView = (ListView) findViewById(R.id.listView);
        // The adapter is a non-static inner class so it can reach NAMES and this activity's
        // getLayoutInflater.
        CustomAdapter customAdapter = new CustomAdapter();
        listView.setAdapter(customAdapter);
        // Each branch checks the position independently, and positions 0 through 27 line up with
        // the indexes of NAMES. For example, tapping the third row gives position 2, which opens
        // KladkaMosOffline, the screen for the label at NAMES[2]. A position with no branch starts
        // nothing.
        listView.setOnItemClickListener((adapterView, v, position, id) -> {
            if (position == 0) {
                // The intent is built from the tapped row's context, but the launch goes through
                // this activity instance.
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), ZemlyanMosOffline.class));
            }
            if (position == 1) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), BetonMosOffline.class));
            }
            if (position == 2) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), KladkaMosOffline.class));
            }
            if (position == 3) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), FasadMosOffline.class));
            }
            if (position == 4) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), KrovelMosOffline.class));
            }
            if (position == 5) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), StyagkaMosOffline.class));
            }
            if (position == 6) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), NapolnieMosOffline.class));
            }
            if (position == 7) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), StukaturMosOffline.class));
            }
            if (position == 8) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), GipsMosOffline.class));
            }
            if (position == 9) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), OblizMosOffline.class));
            }
            if (position == 10) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), MalyarMosOffline.class));
            }
            if (position == 11) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), OboiMosOffline.class));
            }
            if (position == 12) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), DecorMosOffline.class));
            }
            if (position == 13) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), OknaMosOffline.class));
            }
            if (position == 14) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), DverMosOffline.class));
            }
            if (position == 15) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), PotolokMosOffline.class));
            }
            if (position == 16) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), NatyagnieMosOffline.class));
            }
            if (position == 17) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), ElectromontagMosOffline.class));
            }
            if (position == 18) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), SantehMosOffline.class));
            }
            if (position == 19) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), OtoplenieMosOffline.class));
            }
            if (position == 20) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), KlimatMosOffline.class));
            }
            if (position == 21) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), IzolMosOffline.class));
            }
            if (position == 22) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), SvarkaMosOffline.class));
            }
            if (position == 23) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), DerevoMosOffline.class));
            }
            if (position == 24) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), ZaborMosOffline.class));
            }
            if (position == 25) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), TrotuarMosOffline.class));
            }
            if (position == 26) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), DrenagMosOffline.class));
            }
            if (position == 27) {
                startActivitySafely(OfflineMosObl.this, new Intent(v.getContext(), DemontagMosOffline.class));
            }
        });
    }
    /**
     * Holds 28 labels whose index is both the row position and the number tested in the click
     * listener. A label added here without a matching branch shows a row that opens nothing.
     */
    String[] NAMES = {
            "Земляные работы",
            "Бетонные работы",
            "Кладочные работы",
            "Фасадные работы",
            "Кровельные работы",
            "Стяжка пола",
            "Напольные покрытия",
            "Штукатурные работы",
            "Гипсокартонные работы",
            "Облицовочные работы",
            "Малярные работы",
            "Поклейка обоев",
            "Декоративная отделка",
            "Окна",
            "Двери",
            "Потолки",
            "Натяжные потолки",
            "Электромонтажные работы",
            "Сантехнические работы",
            "Отопление",
            "Климатическое оборудование",
            "Изоляционные работы",
            "Сварочные работы",
            "Деревянное домостроение",
            "Заборы и ворота",
            "Тротуарная плитка",
            "Дренажные работы",
            "Демонтажные работы"};
    /**
     * Supplies the list rows from NAMES. Row count and content depend only on that array.
     */
    class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One row per label, so the valid positions are 0 to NAMES.length minus 1.
            return NAMES.length;
        }

        @Override
        public Object getItem(int i) {
            // Clicks are dispatched by position, not by item, so no code shown here reads this
            // null value or the zero id below.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row layout instead of reusing the passed-in view. Each row
            // gets the same icon and its own label.
            View view1 = getLayoutInflater().inflate(R.layout.menu_list, null);
            ImageView imageView = (ImageView) view1.findViewById(R.id.imageView);
            TextView textView_name = (TextView) view1.findViewById(R.id.textView_name);
            imageView.setImageResource(R.drawable.punkt);
            // The index i comes from the list and stays below getCount, so it is always within
            // NAMES.
            textView_name.setText(NAMES[i]);
            return view1;
        }
    }

    // Logs the call and starts the activity, ignoring a null intent.
    public static void startActivitySafely(OfflineMosObl offlineMosObl, Intent intent) {
        // The log line is written before the null check, so a call with a null intent is still
        // logged even though nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/offline/OfflineMosObl;->startActivity(Landroid/content/Intent;)V");
        // With a null intent the method returns without touching the activity.
        if (intent == null) {
            return;
        }
        // The activity is started from the passed-in activity instance, so no new-task flag is
        // needed as it would be for a non-activity context.
        offlineMosObl.startActivity(intent);
    }
}
