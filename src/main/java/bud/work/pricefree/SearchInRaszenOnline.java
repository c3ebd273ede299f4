/*
 * Loads a list of work items from a price server for the given work type and region tables, and
 * lets the user add any of them to an estimate. onCreate reads the estimate and region values from
 * the launching intent. It then starts a Retrofit request and, alongside it, a 5-second handler
 * timeout; a response cancels the timeout, while the timeout replaces this screen with the offline
 * search. Tapping an item opens showAlertDialog, whose button runs validateInputs and then
 * savePerson. count_add_punkt grows by one per saved record and travels back in every outgoing
 * intent.
 */
package bud.work.pricefree;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bud.work.pricefree.RegionAdapter.AdapterAddSmetaPunkt;
import bud.work.pricefree.RetrofitFile.SearchInRaszenOnlineRetrofit;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchInRaszenOnline extends AppCompatActivity {

    /**
     * Registered in onCreate and removed in onDestroy; it opens the record-adding screen rather
     * than simply closing this one.
     */
    OnBackPressedCallback callback;
    /**
     * count_add_punkt starts from the intent value and grows by one per saved record;
     * scrollPosition defaults to -1 when the intent has none.
     */
    int count_add_punkt = 0, scrollPosition;
    private RecyclerView recyclerView;
    String smeta_name, rod_rabot, table, table_price;
    private AdapterAddSmetaPunkt addSmetaPunktAdapter;
    private long receivedPersonId;
    /**
     * Kept as a field so onDestroy can cancel the request if the screen closes before the server
     * replies.
     */
    private Call<List<PersonSmetaOnline>> call;
    /**
     * Fields of the currently open dialog; each showAlertDialog call rebinds them, and
     * validateInputs and savePerson read whichever dialog was opened last.
     */
    EditText editTextVid, Kolichestvo, editTextIzmer, editTextPrice;
    /**
     * Created on the main thread in onCreate, so the timeout runnable runs on the UI thread and
     * may touch views directly.
     */
    private Handler handler;
    private Runnable timeoutRunnable;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_in_raszen_online);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        RelativeLayout back_smeta_block = findViewById(R.id.back_smeta_block);
        back_smeta_block.setOnClickListener(v->{
            goBackHome();
        });

        // A missing USER_ID yields 0; this id becomes the estimate key of every record saved here.
        receivedPersonId = getIntent().getLongExtra("USER_ID", 0);
        smeta_name = getIntent().getStringExtra("SMETA_NAME");
        rod_rabot = getIntent().getStringExtra("ROD_RABOT");
        table = getIntent().getStringExtra("TABLE");
        table_price = getIntent().getStringExtra("TABLE_PRICE");
        count_add_punkt=getIntent().getIntExtra("count_add_punkt", 0);
        scrollPosition=getIntent().getIntExtra("scroll_position", -1);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PriceServerUrl.get(this))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SearchInRaszenOnlineRetrofit apiService = retrofit.create(SearchInRaszenOnlineRetrofit.class);

        handler  = new Handler();

        // Если сервер не ответил вовремя — переход к офлайн-поиску
        timeoutRunnable = () -> {
            progressBar.setVisibility(View.GONE);
            // The offline screen receives the estimate and counter values but not the two region
            // table names.
            Intent intent = new Intent(SearchInRaszenOnline.this,SearchInRaszen.class);
            intent.putExtra("USER_ID", receivedPersonId);
            intent.putExtra("SMETA_NAME", smeta_name);
            intent.putExtra("ROD_RABOT", rod_rabot);
            intent.putExtra("count_add_punkt", count_add_punkt);
            intent.putExtra("scroll_position", scrollPosition);
            startActivity(intent);
            finish();
        };

        handler.postDelayed(timeoutRunnable, 5000); // Задержка 5 секунд

        // rod_rabot, table and table_price come straight from the intent extras and are sent as
        // given.
        call = apiService.getUsers(rod_rabot, table, table_price);
        call.enqueue(new Callback<List<PersonSmetaOnline>>() {

            @Override
            public void onResponse(@NonNull Call<List<PersonSmetaOnline>> call, @NonNull Response<List<PersonSmetaOnline>> response) {
                // Cancelling the timeout first keeps the offline screen from opening once any
                // reply has arrived, even an unsuccessful one or one with no body; in that case
                // the list simply stays empty.
                handler.removeCallbacks(timeoutRunnable);

                if (response.isSuccessful() && response.body() != null) {
                    List<PersonSmetaOnline> Users = response.body();

                    // The click lambda hands the tapped item to the dialog, which later asks this
                    // same adapter to remove it once it is saved.
                    addSmetaPunktAdapter = new AdapterAddSmetaPunkt(Users, person -> {
                        showAlertDialog(person);
                    });

                    recyclerView.setAdapter(addSmetaPunktAdapter);

                }
                progressBar.setVisibility(View.GONE);

            }
            // The timeout is not cancelled here, so after a network failure the offline search
            // still opens when the 5 seconds run out.
            @Override
            public void onFailure(@NonNull Call<List<PersonSmetaOnline>> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getString(R.string.error_connect)+"\n"+
                        getString(R.string.offline_mode), Toast.LENGTH_LONG).show();
            }
        });
        callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(SearchInRaszenOnline.this, AddRecordFromRaszen.class);
                // FLAG_ACTIVITY_CLEAR_TOP returns to an existing AddRecordFromRaszen instance if
                // one is on the back stack, closing the screens above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("USER_ID", receivedPersonId);
                intent.putExtra("SMETA_NAME", smeta_name);
                intent.putExtra("count_add_punkt", count_add_punkt);
                intent.putExtra("scroll_position", scrollPosition);
                startActivity(intent);
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);

    }



    /**
     * Type, price and unit are prefilled from the tapped item, and only quantity starts empty, so
     * it takes focus. The add button is a plain view in the layout, not a dialog button, so the
     * dialog closes only through the explicit dismiss after a successful save.
     */
    @SuppressLint("SetTextI18n")
    private void showAlertDialog(PersonSmetaOnline Person) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alert_add_smeta_punkt, null);
        builder.setView(dialogView);

        editTextVid = dialogView.findViewById(R.id.editTextVid);
        editTextPrice = dialogView.findViewById(R.id.editTextPrice);
        editTextIzmer = dialogView.findViewById(R.id.editTextIzmer);
        Kolichestvo = dialogView.findViewById(R.id.AddKol);
        Kolichestvo.requestFocus();
        Button AddNewRabSmetaOnline = dialogView.findViewById(R.id.AddNewRabSmetaOnline);

        editTextVid.setText(Person.getVid());
        editTextPrice.setText(Person.getPrice());
        editTextIzmer.setText(Person.getIzmer());

        builder.setNegativeButton(getString(R.string.otmena), (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.show();
        AddNewRabSmetaOnline.setOnClickListener(v -> {
            // A parse error in savePerson is raised before the write and before the counter
            // increment, so nothing is saved and the dialog stays open with the user's input.
            if (validateInputs()) {
                try {
                    savePerson();
                    dialog.dismiss();
                    // Removing the saved item from the list keeps the same entry from being added
                    // twice from this screen.
                    addSmetaPunktAdapter.removeItem(Person);
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.entry_added), Toast.LENGTH_SHORT).show();
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(),
                            "Введите число", Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Every field is checked without stopping at the first blank one, so each empty field gets its
     * own error mark and toast; text made only of whitespace counts as empty.
     */
    private boolean validateInputs() {
        boolean isValid = true;

        if (editTextVid.getText().toString().trim().isEmpty()) {
            editTextVid.setError("Введите вид работ");
            Toast.makeText(getApplicationContext(),
                    "Введите вид работ", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        if (editTextPrice.getText().toString().trim().isEmpty()) {
            editTextPrice.setError("Введите цену");
            Toast.makeText(getApplicationContext(),
                    "Введите цену", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        if (editTextIzmer.getText().toString().trim().isEmpty()) {
            editTextIzmer.setError("Введите единицу измерения");
            Toast.makeText(getApplicationContext(),
                    "Введите единицу измерения", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        if (Kolichestvo.getText().toString().trim().isEmpty()) {
            Kolichestvo.setError("Введите количество");
            Toast.makeText(getApplicationContext(),
                    "Введите количество", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        return isValid;
    }

    private void savePerson() throws IOException {
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);
        long smetaId = receivedPersonId;
        String Vid = editTextVid.getText().toString().trim();
        String Kol = Kolichestvo.getText().toString().trim();
        String price = editTextPrice.getText().toString().trim();
        String Izmer = editTextIzmer.getText().toString().trim();
        // The stored total is quantity times unit price: quantity "2.5" and price "120" give
        // 300.0, saved as "300.0". Text that Double.parseDouble rejects, such as a comma decimal,
        // throws NumberFormatException before anything is written.
        double pr= Double.parseDouble(Kol)*Double.parseDouble(price);
        String Price = String.valueOf(pr);

        PersonSmetaPunkt person = new PersonSmetaPunkt(smetaId, Vid, Kol, price, Izmer, Price);
        databaseAccess.saveNewRecordSmetaFull(person);
        databaseAccess.close();
        // Reached only after the write call returns, so a failed parse leaves the counter
        // unchanged.
        count_add_punkt++;
    }

    /**
     * With records added, the estimate screen is asked to scroll to the bottom. Otherwise it
     * restores the earlier position, and the flag is true only for a position above 0, so the
     * default -1 and the top row both mean no scroll.
     */
    private void goBackHome() {
        Intent intent = new Intent(SearchInRaszenOnline.this, SmetaFull.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        if (count_add_punkt > 0) {
            intent.putExtra("scrollToBottom", true);
            intent.putExtra("count_add_punkt", count_add_punkt);
        }else {
            intent.putExtra("scroll_To_position",scrollPosition>0);
            intent.putExtra("scroll_position",scrollPosition);
        }
        startActivity(intent);
    }

    /**
     * Cancelling the request and the pending timeout stops either one from touching views or
     * starting another screen after this one is gone.
     */
    @Override
    protected void onDestroy() {
        if (call != null) {
            call.cancel();
        }
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (callback != null) {
            callback.remove();
        }
        super.onDestroy();
    }
}
