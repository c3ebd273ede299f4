/*
 * Lets the user pick a region from a spinner and type a query, then lists matching entries from
 * the database and, on a tap, sends the chosen entry's id to AddRecordSmetaFull. The spinner
 * position is kept in Choice and in shared preferences, so the last region comes back when the
 * screen is opened again. onResume attaches a text watcher that, once the query reaches three
 * characters, maps Choice to one of six lifesearch methods. Each lifesearch method queries
 * DatabaseAccess, fills userList or shows a one-row no-results list, and installs a click handler
 * that turns the tapped text into an id and calls goBack. goBack forwards the extras this screen
 * was launched with, together with that id and a region tag.
 */
package bud.work.pricefree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;

import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * Holds the view references and the values read from the launching intent; the watcher, the search
 * methods and goBack all share them.
 */
public class Search extends AppCompatActivity {

    /**
     * Query box; every lifesearch method reads its current text directly, so none of them takes a
     * parameter.
     */
    private EditText EnterSearch;
    private ListView userList;
    /**
     * Second list used only for the single no-results row; it is hidden whenever a search returns
     * results or the query is shorter than three characters.
     */
    private ListView no_result;
    Spinner spin;
    /**
     * Current spinner position, which selects the search method in the watcher; it stays 0 until
     * the selection listener first runs.
     */
    int Choice;
    /**
     * Read from the USER_ID extra on every resume, 0 when the extra is absent, and passed back
     * unchanged by goBack.
     */
    private long receivedPersonId;
    /**
     * Kept so that onResume can detach the watcher it added last time before adding a new one.
     */
    private TextWatcher searchWatcher;

    /**
     * Read from the launching intent in onCreate and used only by goBack to send the value back.
     */
    String smeta_name;
    /**
     * Set to -1 when the launching intent has no scroll_position extra; goBack passes it on as it
     * is.
     */
    int scrollPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        // Keeps the content laid out inside the system bars; passing false to
        // setAppearanceLightStatusBars asks for light status bar icons.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        // Makes the search toolbar act as this activity's action bar.
        setSupportActionBar( (Toolbar)findViewById(R.id.toolbar_search));

        spin=(Spinner)findViewById(R.id.spin_reg_search);

        // The adapter supplies the region names, so spinner position i is row i of the region
        // table.
        SpinnerCustomAdapter spinnerCustomAdapter=new SpinnerCustomAdapter();
        spin.setAdapter(spinnerCustomAdapter);

        // Only this listener updates Choice, so the watcher always searches the region currently
        // shown in the spinner.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the position back from the spinner and also stores it under spinnerChoice;
                // apply() writes it in the background without blocking the UI thread.
                Choice=spin.getSelectedItemPosition();
                SharedPreferences sharedPref = getSharedPreferences("FileName", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("spinnerChoice", Choice);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Restores the position saved by the listener. The value -1 means nothing was saved, and
        // the spinner then keeps its first item; otherwise setSelection leads the listener to set
        // Choice when the selection is dispatched.
        SharedPreferences sharedPref = getSharedPreferences("FileName", Context.MODE_PRIVATE);
        int savedSpinnerChoice = sharedPref.getInt("spinnerChoice", -1);

        if(savedSpinnerChoice != -1) {
            spin.setSelection(savedSpinnerChoice);
        }

        EnterSearch = findViewById(R.id.EnterSearch);

        userList = (ListView) findViewById(R.id.userListSearch);
        // Both lists start hidden and only appear after a query of at least three characters.
        userList.setVisibility(View.GONE);

        no_result = (ListView) findViewById(R.id.no_result);
        no_result.setVisibility(View.GONE);


        // These extras are not used on this screen; they are stored only so goBack can return
        // them.
        Intent intent2 = getIntent();
        smeta_name = intent2.getStringExtra("SMETA_NAME");
        scrollPosition = getIntent().getIntExtra("scroll_position", -1);

    }

    @Override
    public void onResume(){
        super.onResume();

        // Runs on every resume, so installing the watcher below has to cope with it having been
        // done before.
        try {
            Intent intent = getIntent();
            // Re-read on each resume so goBack always carries the id from the current launching
            // intent.
            receivedPersonId = intent.getLongExtra("USER_ID",0);


            // Without this removal each resume would add one more watcher, and every keystroke
            // would run the search once per watcher.
            if (searchWatcher != null) {
                EnterSearch.removeTextChangedListener(searchWatcher);
            }
            EnterSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // A null Editable counts as empty text and so falls into the hide branch.
                    String userInput = editable != null ? editable.toString() : "";
                    // Three characters is the minimum query: for example "ab" hides both lists,
                    // while "abc" shows userList and runs one search for the selected region.
                    if (userInput.length()>= 3) {
                        userList.setVisibility(View.VISIBLE);

                        // Each spinner position maps to one of six search methods, and several
                        // positions share a method; for example positions 0 and 67 use
                        // lifesearchMos, and 10, 33, 49, 51 and 62 use lifesearchPeter. A position
                        // with no branch runs no search and leaves userList showing whatever
                        // adapter it had before.
                        if (Choice == 0) {
                            lifesearchMos();
                        } else if (Choice == 1) {
                            lifesearchVolog();
                        } else if (Choice == 2) {
                            lifesearchSmol();
                        } else if (Choice == 3) {
                            lifesearchSmol();
                        } else if (Choice == 4) {
                            lifesearchVolog();
                        } else if (Choice == 5) {
                            lifesearchSmol();
                        } else if (Choice == 6) {
                            lifesearchVolog();
                        } else if (Choice == 7) {
                            lifesearchVolog();
                        } else if (Choice == 8) {
                            lifesearchSmol();
                        } else if (Choice == 9) {
                            lifesearchSmol();
                        } else if (Choice == 10) {
                            lifesearchPeter();
                        } else if (Choice == 11) {
                            lifesearchSmol();
                        } else if (Choice == 12) {
                            lifesearchTula();
                        } else if (Choice == 13) {
                            lifesearchVolog();
                        } else if (Choice == 14) {
                            lifesearchTula();
                        } else if (Choice == 15) {
                            lifesearchVolog();
                        } else if (Choice == 16) {
                            lifesearchVolog();
                        } else if (Choice == 17) {
                            lifesearchEkater();
                        } else if (Choice == 18) {
                            lifesearchVolog();
                        } else if (Choice == 19) {
                            lifesearchVolog();
                        } else if (Choice == 20) {
                            lifesearchTula();
                        } else if (Choice == 21) {
                            lifesearchVolog();
                        } else if (Choice == 22) {
                            lifesearchTula();
                        } else if (Choice == 23) {
                            lifesearchTula();
                        } else if (Choice == 24) {
                            lifesearchTula();
                        } else if (Choice == 25) {
                            lifesearchSmol();
                        } else if (Choice == 26) {
                            lifesearchVolog();
                        } else if (Choice == 27) {
                            lifesearchVolog();
                        } else if (Choice == 28) {
                            lifesearchEkater();
                        } else if (Choice == 29) {
                            lifesearchSmol();
                        } else if (Choice == 30) {
                            lifesearchVolog();
                        } else if (Choice == 31) {
                            lifesearchSmol();
                        } else if (Choice == 32) {
                            lifesearchSmol();
                        } else if (Choice == 33) {
                            lifesearchPeter();
                        } else if (Choice == 34) {
                            lifesearchSmol();
                        } else if (Choice == 35) {
                            lifesearchTula();
                        } else if (Choice == 36) {
                            lifesearchVolog();
                        } else if (Choice == 37) {
                            lifesearchTula();
                        } else if (Choice == 38) {
                            lifesearchEkater();
                        } else if (Choice == 39) {
                            lifesearchTula();
                        } else if (Choice == 40) {
                            lifesearchVolog();
                        } else if (Choice == 41) {
                            lifesearchTula();
                        } else if (Choice == 42) {
                            lifesearchVolog();
                        } else if (Choice == 43) {
                            lifesearchSmol();
                        } else if (Choice == 44) {
                            lifesearchSmol();
                        } else if (Choice == 45) {
                            lifesearchTula();
                        } else if (Choice == 46) {
                            lifesearchVolog();
                        } else if (Choice == 47) {
                            lifesearchTula();
                        } else if (Choice == 48) {
                            lifesearchTula();
                        } else if (Choice == 49) {
                            lifesearchPeter();
                        } else if (Choice == 50) {
                            lifesearchSmol();
                        } else if (Choice == 51) {
                            lifesearchPeter();
                        } else if (Choice == 52) {
                            lifesearchVolog();
                        } else if (Choice == 53) {
                            lifesearchVolog();
                        } else if (Choice == 54) {
                            lifesearchTula();
                        } else if (Choice == 55) {
                            lifesearchSmol();
                        } else if (Choice == 56) {
                            lifesearchSmol();
                        } else if (Choice == 57) {
                            lifesearchVolog();
                        } else if (Choice == 58) {
                            lifesearchVolog();
                        } else if (Choice == 59) {
                            lifesearchTula();
                        } else if (Choice == 60) {
                            lifesearchSmol();
                        } else if (Choice == 61) {
                            lifesearchTula();
                        } else if (Choice == 62) {
                            lifesearchPeter();
                        } else if (Choice == 63) {
                            lifesearchVolog();
                        } else if (Choice == 64) {
                            lifesearchSmol();
                        } else if (Choice == 65) {
                            lifesearchTula();
                        } else if (Choice == 66) {
                            lifesearchTula();
                        } else if (Choice == 67) {
                            lifesearchMos();
                        } else if (Choice == 68) {
                            lifesearchSmol();
                        } else if (Choice == 69) {
                            lifesearchTula();
                        } else if (Choice == 70) {
                            lifesearchVolog();
                        } else if (Choice == 71) {
                            lifesearchVolog();
                        } else if (Choice == 72) {
                            lifesearchSmol();
                        } else if (Choice == 73) {
                            lifesearchTula();
                        } else if (Choice == 74) {
                            lifesearchTula();
                        }



                    } else {
                        // Hides the results and the no-results row but keeps their adapters, so
                        // the old rows show again until the next search replaces them.
                        userList.setVisibility(View.GONE);
                        no_result.setVisibility(View.GONE);
                    }
                }
            });}catch (SQLException ignored){}
    }

    /**
     * Gives the spinner its region names from the first column of RegionData.REGIONES, so the row
     * index there is both the spinner position and the Choice value used by the watcher.
     */
    class SpinnerCustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One spinner entry per row of the region table.
            return RegionData.REGIONES.length;
        }

        @Override
        public Object getItem(int i) {
            // Only the name column is exposed; the other columns of a row are not read here.
            return RegionData.REGIONES[i][0];
        }

        @Override
        public long getItemId(int i) {
            // The position also serves as the id, so the id and position passed to the selection
            // listener are always equal.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the view argument is overwritten, not
            // reused; the result lists use the same search_list layout.
            LayoutInflater inflater = getLayoutInflater();
            view = inflater.inflate(R.layout.search_list, null);
            TextView textView_text_name = view.findViewById(R.id.s_list);
            textView_text_name.setText(RegionData.REGIONES[i][0]);
            return view;
        }
    }

    /**
     * Searches with SearchStroy and tags picks as Mos. Unlike the other search methods, it takes
     * its no-results text from the no_result string resource.
     */
    public void lifesearchMos() {
        // open must come before the query; close at the end of the method releases what open
        // acquired.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // получаем данные введеные пользователем для поиска и записываем в список.
        List<String> list = databaseAccess.SearchStroy(EnterSearch.getText().toString());

        // создаем адаптер
        ArrayAdapter<String> userAdapter = new ArrayAdapter<String>
                (this, R.layout.search_list, list);

        // An empty result turns no_result into a one-row list that holds the message; userList
        // still gets the empty adapter below, so it shows no rows.
        if (userAdapter.isEmpty()) {
            String[] data = {getResources().getString(R.string.no_result)};
            no_result.setVisibility(View.VISIBLE);
            no_result.setAdapter(new ArrayAdapter<String>
                    (this, R.layout.search_list, data));
        } else {
            no_result.setVisibility(View.GONE);
        }

        // устанавливаем адаптер
        userList.setAdapter(userAdapter);

        // The click handler is replaced on every search. It looks up the tapped text with getIDS
        // to get an id and hands that id to goBack with the tag Mos, which goBack sends as
        // RegionIdent.
        userList.setOnItemClickListener((parent, view, position, id) -> {
            long result=databaseAccess.getIDS(parent.getItemAtPosition(position).toString());
            goBack(result,"Mos");
        });

        databaseAccess.close();
    }

    /**
     * Same steps as lifesearchMos, but it queries SearchStroyPeter, shows a literal no-results
     * message and tags picks as Peter.
     */
    public void lifesearchPeter() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        List<String> list = databaseAccess.SearchStroyPeter(EnterSearch.getText().toString());

        ArrayAdapter<String> userAdapter = new ArrayAdapter<String>
                (this, R.layout.search_list, list);

        // An empty result shows the fixed message row; any result hides that row again, so it
        // never stays visible next to real results.
        if (userAdapter.isEmpty()) {
            String[] data = {"Нет результатов"};
            no_result.setVisibility(View.VISIBLE);
            no_result.setAdapter(new ArrayAdapter<String>
                    (this, R.layout.search_list, data));
        } else {
            no_result.setVisibility(View.GONE);
        }

        // устанавливаем адаптер
        userList.setAdapter(userAdapter);

        // Each tap resolves the shown text to an id and returns it with the tag Peter.
        userList.setOnItemClickListener((parent, view, position, id) -> {
            long result=databaseAccess.getIDS(parent.getItemAtPosition(position).toString());
            goBack(result,"Peter");
        });

        databaseAccess.close();
    }

    /**
     * Same steps as lifesearchPeter, but it queries SearchStroyEkater and tags picks as Ekater;
     * spinner positions 17, 28 and 38 lead here.
     */
    public void lifesearchEkater() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        List<String> list = databaseAccess.SearchStroyEkater(EnterSearch.getText().toString());

        ArrayAdapter<String> userAdapter = new ArrayAdapter<String>
                (this, R.layout.search_list, list);

        if (userAdapter.isEmpty()) {
            String[] data = {"Нет результатов"};
            no_result.setVisibility(View.VISIBLE);
            no_result.setAdapter(new ArrayAdapter<String>
                    (this, R.layout.search_list, data));
        } else {
            no_result.setVisibility(View.GONE);
        }

        userList.setAdapter(userAdapter);

        userList.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped row's text is the only key passed to getIDS; the list position itself is
            // not used.
            long result=databaseAccess.getIDS(parent.getItemAtPosition(position).toString());
            goBack(result,"Ekater");
        });

        databaseAccess.close();
    }

    /**
     * Same steps as lifesearchPeter, but it queries SearchStroyTula and tags picks as Tula; many
     * spinner positions share this method, for example 12, 14 and 20.
     */
    public void lifesearchTula() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        List<String> list = databaseAccess.SearchStroyTula(EnterSearch.getText().toString());

        ArrayAdapter<String> userAdapter = new ArrayAdapter<String>
                (this, R.layout.search_list, list);

        if (userAdapter.isEmpty()) {
            String[] data = {"Нет результатов"};
            no_result.setVisibility(View.VISIBLE);
            no_result.setAdapter(new ArrayAdapter<String>
                    (this, R.layout.search_list, data));
        } else {
            no_result.setVisibility(View.GONE);
        }

        // The adapter is set even when it is empty, which clears any rows left from an earlier
        // query.
        userList.setAdapter(userAdapter);

        userList.setOnItemClickListener((parent, view, position, id) -> {
            long result=databaseAccess.getIDS(parent.getItemAtPosition(position).toString());
            goBack(result,"Tula");
        });

        databaseAccess.close();
    }

    /**
     * Same steps as lifesearchPeter, but it queries SearchStroySmol and tags picks as Smol;
     * positions such as 2, 3 and 5 lead here.
     */
    public void lifesearchSmol() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        List<String> list = databaseAccess.SearchStroySmol(EnterSearch.getText().toString());

        ArrayAdapter<String> userAdapter = new ArrayAdapter<String>
                (this, R.layout.search_list, list);

        if (userAdapter.isEmpty()) {
            String[] data = {"Нет результатов"};
            no_result.setVisibility(View.VISIBLE);
            no_result.setAdapter(new ArrayAdapter<String>
                    (this, R.layout.search_list, data));
        } else {
            no_result.setVisibility(View.GONE);
        }

        // Replacing the adapter on each keystroke rebuilds the whole list from the latest query
        // text.
        userList.setAdapter(userAdapter);

        userList.setOnItemClickListener((parent, view, position, id) -> {
            long result=databaseAccess.getIDS(parent.getItemAtPosition(position).toString());
            goBack(result,"Smol");
        });

        databaseAccess.close();
    }

    /**
     * Same steps as lifesearchPeter, but it queries SearchStroyVolog and tags picks as Volog; it
     * serves the largest group of spinner positions, for example 1, 4 and 6.
     */
    public void lifesearchVolog() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        List<String> list = databaseAccess.SearchStroyVolog(EnterSearch.getText().toString());

        ArrayAdapter<String> userAdapter = new ArrayAdapter<String>
                (this, R.layout.search_list, list);

        if (userAdapter.isEmpty()) {
            String[] data = {"Нет результатов"};
            no_result.setVisibility(View.VISIBLE);
            no_result.setAdapter(new ArrayAdapter<String>
                    (this, R.layout.search_list, data));
        } else {
            no_result.setVisibility(View.GONE);
        }

        userList.setAdapter(userAdapter);

        userList.setOnItemClickListener((parent, view, position, id) -> {
            long result=databaseAccess.getIDS(parent.getItemAtPosition(position).toString());
            // The tag passed here becomes the RegionIdent extra, so the receiving screen can tell
            // which of the six searches produced the id.
            goBack(result,"Volog");
        });

        databaseAccess.close();
    }


    /**
     * Opens AddRecordSmetaFull with the picked id as Search_ID and the region tag as RegionIdent,
     * plus USER_ID, SMETA_NAME and scroll_position copied from what this screen received. For
     * example, a Tula hit with id 42 sends Search_ID 42 and RegionIdent "Tula" together with the
     * unchanged incoming values.
     */
    private void goBack(long resultNumber,String RegionIdent) {
        Intent intent = new Intent(this, AddRecordSmetaFull.class);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("Search_ID", resultNumber);
        intent.putExtra("RegionIdent", RegionIdent);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_position", scrollPosition);
        // With FLAG_ACTIVITY_CLEAR_TOP, if an AddRecordSmetaFull is already in the task, the
        // activities above it, this screen included, are cleared, so this search screen does not
        // stay on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivitySafely(this, intent);
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void startActivitySafely(Search search, Intent intent) {
        // Logs a fixed debug message before the null check, so the message appears even when no
        // activity is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/Search;->startActivity(Landroid/content/Intent;)V");
        // goBack always passes a newly created Intent, so this early return only matters for other
        // callers.
        if (intent == null) {
            return;
        }
        search.startActivity(intent);
    }

}
