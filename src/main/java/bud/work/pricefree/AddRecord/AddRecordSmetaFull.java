/*
 * An activity that adds one work line (vid_rabot, quantity, price, unit) to the record whose id
 * arrives as USER_ID, multiplies quantity by price and saves the line through DatabaseAccessSmeta,
 * then returns to SmetaFull. The fields can be prefilled in two ways: from a region-specific price
 * table looked up by Search_ID, or from three search strings in the intent, which win when all
 * three are present. At start it reads the record's avans and sale sums so the options menu can
 * decide which menu items to show. Other menu items open further screens, each given the same
 * USER_ID, SMETA_NAME and scroll_position extras. A hint panel stays hidden once the user
 * dismisses it, remembered in the default SharedPreferences.
 */
package bud.work.pricefree.AddRecord;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.preference.PreferenceManager;

import bud.work.pricefree.AddAvans;
import bud.work.pricefree.AddRecordFromRaszen;
import bud.work.pricefree.AddRecordMyRaszen;
import bud.work.pricefree.AddSale;
import bud.work.pricefree.DatabaseAccess;
import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.PersonSmetaPunkt;
import bud.work.pricefree.PersonSmetaSearch;
import bud.work.pricefree.R;
import bud.work.pricefree.Search;
import bud.work.pricefree.SearchOnline;
import bud.work.pricefree.SmetaFull;

import java.io.IOException;

public class AddRecordSmetaFull extends AppCompatActivity {

    /**
     * Taken from the USER_ID extra, and 0 when that extra is absent. It keys the avans and sale
     * lookups and is passed on to every screen this one opens.
     */
    private long receivedPersonId;
    /**
     * Row to fetch from the regional table chosen by RegionIdent; 0 when the Search_ID extra is
     * absent.
     */
    private long searchID;
    /**
     * Picks the regional lookup in onCreate. Null, empty or any label other than the six handled
     * ones leaves the fields unfilled.
     */
    String RegionIdent;
    /**
     * Becomes the id stored in the new line, so the line belongs to the same record as
     * receivedPersonId.
     */
    private long Smeta_id;
    private EditText Vid_rabot;
    private EditText Kolichestvo;
    private EditText Zena;
    AutoCompleteTextView Valuta;
    /**
     * These three strings prefill the form only when all of them are non-null and non-empty.
     */
    String vid_rabot_search;
    String price_search;
    String izmer_search;
    String smeta_name;
    /**
     * Each holds the last value read by populaterecyclerView and stays 0 when its query returns no
     * rows.
     */
    double sale;
    double avans;
    /**
     * Preference key that becomes true once the hint panel has been dismissed.
     */
    public static final String KEY_PODSKAZKA = "podskazka_no";
    /**
     * Defaults to -1 when the extra is missing. It is forwarded unchanged to the screens opened
     * from the menu, but not to SmetaFull in goBackHome.
     */
    int scrollPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record_smeta_full);
        Window window = getWindow();
        // With true, content is laid out inside the system bars. Passing false to
        // setAppearanceLightStatusBars asks for light status bar icons.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        Toolbar toolbar2 = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar2);
        // If reading the extras throws, the fields that were not yet read keep their Java
        // defaults: 0 for the ids and scrollPosition, and null for the strings.
        try {
            Intent intent = getIntent();
            receivedPersonId = intent.getLongExtra("USER_ID", 0);
            searchID = intent.getLongExtra("Search_ID", 0);
            RegionIdent = intent.getStringExtra("RegionIdent");
            vid_rabot_search = intent.getStringExtra("Vid_Rabot_Search");
            price_search = intent.getStringExtra("Price_Search");
            izmer_search = intent.getStringExtra("Izmer_Search");
            smeta_name = intent.getStringExtra("SMETA_NAME");
            scrollPosition = intent.getIntExtra("scroll_position", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayout podskazkaLayout = findViewById(R.id.podskazka);
        Button nextButton = findViewById(R.id.PodskazButton);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The default is false, so on first use the hint panel is shown.
        if(prefs.getBoolean(KEY_PODSKAZKA, false)) {
            podskazkaLayout.setVisibility(View.GONE);
        }


        Smeta_id = receivedPersonId;
        Vid_rabot = findViewById(R.id.AddVid_rabot);
        Vid_rabot.requestFocus();
        Kolichestvo = findViewById(R.id.AddKolichestvo);
        Zena = findViewById(R.id.AddZena);
        Valuta = findViewById(R.id.proba);
        Button save_record_button = (Button) AddRecordSmetaFull.this.findViewById(R.id.AddNewRabot);
        // A threshold of 1 makes the unit suggestions drop down after a single typed character.
        Valuta.setThreshold(1);
        // Prefill the fields from the regional price list entry
        if (RegionIdent != null && !RegionIdent.isEmpty()) {
            // Every case follows the same pattern, differing only in the lookup method. It copies
            // rabota, zena and ed into the work, price and unit fields and closes the database
            // right after the read. Quantity is never prefilled here.
            switch (RegionIdent) {
                case "Mos": {
                    DatabaseAccess databaseAccessSearch = new DatabaseAccess(AddRecordSmetaFull.this);
                    PersonSmetaSearch user1 = databaseAccessSearch.getSmetaFullSearch(searchID);
                    String vid_rabot = user1.getRabota();
                    Vid_rabot.setText(vid_rabot);
                    String zena = user1.getZena();
                    Zena.setText(zena);
                    String ed = user1.getEd();
                    Valuta.setText(ed);
                    databaseAccessSearch.close();
                }
                break;
                case "Peter": {
                    DatabaseAccess databaseAccessSearch = new DatabaseAccess(AddRecordSmetaFull.this);
                    PersonSmetaSearch user1 = databaseAccessSearch.getSmetaFullSearchPeter(searchID);
                    String vid_rabot = user1.getRabota();
                    Vid_rabot.setText(vid_rabot);
                    String zena = user1.getZena();
                    Zena.setText(zena);
                    String ed = user1.getEd();
                    Valuta.setText(ed);
                    databaseAccessSearch.close();
                }
                break;
                case "Ekater": {
                    DatabaseAccess databaseAccessSearch = new DatabaseAccess(AddRecordSmetaFull.this);
                    PersonSmetaSearch user1 = databaseAccessSearch.getSmetaFullSearchEkater(searchID);
                    String vid_rabot = user1.getRabota();
                    Vid_rabot.setText(vid_rabot);
                    String zena = user1.getZena();
                    Zena.setText(zena);
                    String ed = user1.getEd();
                    Valuta.setText(ed);
                    databaseAccessSearch.close();
                }
                break;
                case "Volog": {
                    DatabaseAccess databaseAccessSearch = new DatabaseAccess(AddRecordSmetaFull.this);
                    PersonSmetaSearch user1 = databaseAccessSearch.getSmetaFullSearchVolog(searchID);
                    String vid_rabot = user1.getRabota();
                    Vid_rabot.setText(vid_rabot);
                    String zena = user1.getZena();
                    Zena.setText(zena);
                    String ed = user1.getEd();
                    Valuta.setText(ed);
                    databaseAccessSearch.close();
                }
                break;
                case "Tula": {
                    DatabaseAccess databaseAccessSearch = new DatabaseAccess(AddRecordSmetaFull.this);
                    PersonSmetaSearch user1 = databaseAccessSearch.getSmetaFullSearchTula(searchID);
                    String vid_rabot = user1.getRabota();
                    Vid_rabot.setText(vid_rabot);
                    String zena = user1.getZena();
                    Zena.setText(zena);
                    String ed = user1.getEd();
                    Valuta.setText(ed);
                    databaseAccessSearch.close();
                }
                break;
                case "Smol": {
                    DatabaseAccess databaseAccessSearch = new DatabaseAccess(AddRecordSmetaFull.this);
                    PersonSmetaSearch user1 = databaseAccessSearch.getSmetaFullSearchSmol(searchID);
                    String vid_rabot = user1.getRabota();
                    Vid_rabot.setText(vid_rabot);
                    String zena = user1.getZena();
                    Zena.setText(zena);
                    String ed = user1.getEd();
                    Valuta.setText(ed);
                    databaseAccessSearch.close();
                }
                break;
            }

        }

        // This runs after the regional prefill, so a complete set of search strings overwrites
        // whatever the regional lookup set. Focus moves to the quantity field because it is the
        // only field left empty.
        if(vid_rabot_search != null && !vid_rabot_search.isEmpty() && price_search != null && !price_search.isEmpty() && izmer_search != null && !izmer_search.isEmpty()) {
            Vid_rabot.setText(vid_rabot_search);
            Zena.setText(price_search);
            Valuta.setText(izmer_search);
            Kolichestvo.requestFocus();
        }

        // The unit field suggests entries from the rub_ed array resource but still accepts any
        // typed text.
        ArrayAdapter<CharSequence> adapterr = ArrayAdapter.createFromResource(this, R.array.rub_ed, android.R.layout.simple_dropdown_item_1line);
        Valuta.setAdapter(adapterr);

        // savePerson declares IOException. Wrapping it in a RuntimeException makes such a failure
        // crash the activity instead of being ignored.
        save_record_button.setOnClickListener(v -> {
            try {
                savePerson();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });

        // Storing true makes the panel stay hidden on later launches too. apply writes the change
        // asynchronously, and the view is hidden at once either way.
        nextButton.setOnClickListener(v -> {
            podskazkaLayout.setVisibility(View.GONE);
            SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs1.edit();
            editor.putBoolean(KEY_PODSKAZKA, true);
            editor.apply();
        });

        // The avans and sale values must be loaded here, because onCreateOptionsMenu decides which
        // items to show from them.
        try {
            populaterecyclerView();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads avans and sale for receivedPersonId from two separate cursors that share one database
     * connection. The connection is closed only after both cursors have been read.
     */
    private void populaterecyclerView() throws IOException {
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(AddRecordSmetaFull.this);
        Cursor c_avans = databaseAccess.getAvansSumma(receivedPersonId);
        // If the cursor has several rows, only the last row's value is kept. getDouble keeps any
        // fraction, so a stored 1500.75 stays 1500.75.
        if (c_avans.moveToFirst()) {
            do {
                avans = c_avans.getDouble(c_avans.getColumnIndexOrThrow("avans_summa"));
            } while(c_avans.moveToNext());
        }
        c_avans.close();

        Cursor c_sale = databaseAccess.getSaleSumma(receivedPersonId);
        // Same rule as for avans: with several rows, the last row's sale_summa wins, and with no
        // rows sale stays 0.
        if (c_sale.moveToFirst()) {
            do {
                sale = c_sale.getDouble(c_sale.getColumnIndexOrThrow("sale_summa"));
            } while(c_sale.moveToNext());
        }
        c_sale.close();
        databaseAccess.close();
    }

    /**
     * Checks the four fields in a fixed order: work, quantity, price, unit. The first empty one
     * gets an inline error and a toast, and the method returns without saving. Only when all four
     * are filled does it parse the numbers, compute the sum, insert the line and navigate back.
     */
    private void savePerson() throws IOException {
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);

        // Trimming first means a field holding only spaces counts as empty.
        if (Vid_rabot.getEditableText().toString().trim().length() == 0) {
            Vid_rabot.setError("Введите вид работ");
            Toast toast = Toast.makeText(getApplicationContext(), "Введите вид работ", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        if (Kolichestvo.getEditableText().toString().trim().length() == 0) {
            Kolichestvo.setError("Введите количество");
            Toast toast = Toast.makeText(getApplicationContext(), "Введите количество", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        if (Zena.getEditableText().toString().trim().length() == 0) {
            Zena.setError("Введите цену");
            Toast toast = Toast.makeText(getApplicationContext(), "Введите цену", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        if (Valuta.getEditableText().toString().trim().length() == 0) {
            Valuta.setError("Введите единицу измерения");
            Toast toast = Toast.makeText(getApplicationContext(), "Введите единицу измерения", Toast.LENGTH_LONG);
            toast.show();
            return;
        }

            // Quantity and price are stored as the trimmed text the user typed; only summa comes
            // from the parsed values.
            long id = Smeta_id;
            String vid = Vid_rabot.getText().toString().trim();
            String kol = Kolichestvo.getText().toString().trim();
            String zena = Zena.getText().toString().trim();
            String val = Valuta.getText().toString().trim();
            double kol_dobl;
            double zena_dobl;
            try {
                // Double.parseDouble accepts a dot decimal such as "2.5" but rejects a comma
                // decimal such as "2,5". A rejection closes the database, shows a toast and saves
                // nothing.
                kol_dobl = Double.parseDouble(kol);
                zena_dobl = Double.parseDouble(zena);
            } catch (NumberFormatException e) {
                databaseAccess.close();
                Toast toast = Toast.makeText(getApplicationContext(), "Введите число", Toast.LENGTH_LONG);
                toast.show();
                return;
            }
            // Example: quantity "2.5" and price "400" give 1000.0, which String.valueOf turns into
            // the stored text "1000.0".
            double summ = kol_dobl * zena_dobl;
            String summa = String.valueOf(summ);

            PersonSmetaPunkt newpersonSmetaPunkt = new PersonSmetaPunkt(id, vid, kol, zena, val, summa);
            databaseAccess.saveNewRecordSmetaFull(newpersonSmetaPunkt);
            databaseAccess.close();

            // The app navigates back only after the insert and close have both run.
            goBackHome();

    }

    /**
     * Because of FLAG_ACTIVITY_CLEAR_TOP, if a SmetaFull instance is already in the task, the
     * activities above it, this one included, are finished and that instance receives the intent.
     * The extras ask it to scroll to the bottom and report one added line.
     */
    private void goBackHome() {
        Intent intent = new Intent(this, SmetaFull.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scrollToBottom", true);
        intent.putExtra("count_add_punkt", 1);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem addAvans = menu.findItem(R.id.addAvans);
        MenuItem addSale = menu.findItem(R.id.addSale);
        if (avans == 0) {
            addAvans.setVisible(true);
        } else if (avans > 0) {
            addAvans.setVisible(false);
        }
        if (sale == 0) {
            addSale.setVisible(true);
        } else if (sale > 0) {
            addSale.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == R.id.addAvans){
            goToAddAvans();
            return true;
        } else if (item.getItemId() == R.id.addSale){
            goToSale();
            return true;
        } else if (item.getItemId() == R.id.addSearch) {
            goToAddUserActivity();
            return true;
        } else if (item.getItemId() == R.id.addMyRaszen) {
            goToAddRecordMyRaszen();
            return true;
        } else if (item.getItemId() == R.id.addRecordSmeta) {
            goToAddRecordSmeta();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void goToAddAvans() {
        Intent intent = new Intent(this, AddAvans.class);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_position", scrollPosition);
        startActivity(intent);
    }

    private void goToSale() {
        Intent intent = new Intent(this, AddSale.class);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_position", scrollPosition);
        startActivity(intent);
    }

    /**
     * Picks the screen by connectivity: SearchOnline when the internet check passes, otherwise the
     * local Search screen. Both get the same three extras.
     */
    private void goToAddUserActivity() {
        if(isInternetAvailable()) {
            Intent intent = new Intent(this, SearchOnline.class);
            intent.putExtra("USER_ID", receivedPersonId);
            intent.putExtra("SMETA_NAME", smeta_name);
            intent.putExtra("scroll_position", scrollPosition);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, Search.class);
            intent.putExtra("USER_ID", receivedPersonId);
            intent.putExtra("SMETA_NAME", smeta_name);
            intent.putExtra("scroll_position", scrollPosition);
            startActivity(intent);
        }
    }

    private void goToAddRecordSmeta() {
        Intent intent = new Intent(this, AddRecordFromRaszen.class);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_position", scrollPosition);
        startActivity(intent);
    }

    private void goToAddRecordMyRaszen() {
        Intent intent = new Intent(this, AddRecordMyRaszen.class);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_position", scrollPosition);
        startActivity(intent);
    }

    /**
     * Needs both the INTERNET and the VALIDATED capability. A network that is connected but has
     * not passed the system's connectivity check counts as offline here, so the local Search
     * screen is used.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                return networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        // A missing ConnectivityManager or no active network also counts as offline.
        return false;
    }

}
