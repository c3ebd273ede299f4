package bud.work.pricefree.offline;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import java.util.List;

import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.Person;
import bud.work.pricefree.R;

/**
 * One category of a city's offline price list: a row (work, price, unit) for each price that
 * {@link #rows} reads. Each list names only the DatabaseAccess method it shows.
 */
public abstract class OfflineList extends AppCompatActivity {

    /** The rows of this list, read by the DatabaseAccess method of the list's own name. */
    protected abstract List<Person> rows(DatabaseAccess databaseAccess);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offline_activity);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<Person>(this, R.layout.rabota_list, rows(DatabaseAccess.getInstance(this))) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.rabota_list, parent, false);
                }
                Person person = getItem(position);
                ((TextView) view.findViewById(R.id.rabota)).setText(person.getRabota());
                ((TextView) view.findViewById(R.id.zena)).setText(person.getZena());
                ((TextView) view.findViewById(R.id.ed)).setText(person.getEd());
                return view;
            }
        });
    }
}
