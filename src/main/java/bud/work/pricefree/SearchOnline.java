/*
 * Searches work items on a price server as the user types, and returns the chosen item's name,
 * price and unit to the record-adding screen. A spinner picks a region; its table names go into
 * fields and its index is saved in shared preferences. The text field feeds an RxJava pipeline
 * that waits for 3 or more characters and a pause in typing, then queries the server with the
 * current region tables. Results fill a list, or a one-line "no result" list when there are none.
 * A request timeout ends the search and offers a switch to the offline search screen.
 */
package bud.work.pricefree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.AddRecord.AddRecordSmetaFull;
import bud.work.pricefree.RetrofitFile.SearchOnlineRetrofit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchOnline extends AppCompatActivity {

    /**
     * userList shows server matches; no_result is a second ListView that only ever displays a
     * single no-result line.
     */
    private ListView userList, no_result;
    SearchOnlineRetrofit apiService;
    private long receivedPersonId;
    private Disposable disposable;
    String table, table_price, smeta_name;
    Spinner spin;
    /**
     * Choice mirrors the spinner index saved under spinnerChoice; scrollPosition is passed
     * unchanged to whichever screen opens next.
     */
    int scrollPosition,Choice;
    private ProgressBar search_progress_bar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);
        Toolbar toolbar = findViewById(R.id.toolbar_search);
        setSupportActionBar(toolbar);

        spin = findViewById(R.id.spin_reg_search);
        SpinnerCustomAdapter spinnerCustomAdapter = new SpinnerCustomAdapter();
        spin.setAdapter(spinnerCustomAdapter);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l){
                // Each region row holds a display name at index 0 and the two table names sent to
                // the server at indexes 1 and 2. These fields are read when each query starts, so
                // a new region applies to the next search, not to results already shown.
                table = RegionData.REGIONES[i][1];
                table_price = RegionData.REGIONES[i][2];
                Choice=spin.getSelectedItemPosition();
                SharedPreferences settings = getSharedPreferences("FileName", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("spinnerChoice", Choice);
                editor.apply();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        SharedPreferences settings = getSharedPreferences("FileName", Context.MODE_PRIVATE);
        int SpinIndex = settings.getInt("spinnerChoice", -1);
        // Applying the saved index makes the spinner report that row through onItemSelected, which
        // sets table and table_price for the restored region.
        if (SpinIndex!=-1){spin.setSelection(SpinIndex);}
        EditText editText = findViewById(R.id.EnterSearch);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        userList = findViewById(R.id.userListSearch);
        userList.setVisibility(View.GONE);
        search_progress_bar=findViewById(R.id.search_progress_bar);

        no_result = findViewById(R.id.no_result);
        no_result.setVisibility(View.GONE);

        smeta_name = getIntent().getStringExtra("SMETA_NAME");
        // A missing USER_ID becomes 0; here the id is only passed on to the next screen.
        receivedPersonId = getIntent().getLongExtra("USER_ID", 0);
        scrollPosition=getIntent().getIntExtra("scroll_position", -1);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PriceServerUrl.get(this))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(SearchOnlineRetrofit.class);


        Observable<String> searchObservable = createSearchObservable(editText);

        // Debounce waits 500 ms after the last change, so fast typing yields one query instead of
        // one per keystroke. Debounce emits on a background scheduler, which is why the progress
        // bar is shown through runOnUiThread.
        disposable = searchObservable
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .doOnNext(s -> runOnUiThread(() -> search_progress_bar.setVisibility(View.VISIBLE)))
                .switchMap(query -> apiService.searchVidRabot(query, table, table_price)
                        .timeout(3, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> runOnUiThread(() -> search_progress_bar.setVisibility(View.GONE)))
                        .onErrorResumeNext(e -> {
                            if (e instanceof TimeoutException) {
                                return Observable.error(e);
                            }
                            Toast.makeText(this, getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                            return Observable.empty();
                        })
                )
                .subscribe(Users -> {
                    // Clearing the adapter first means that after an empty result userList has no
                    // adapter, which afterTextChanged uses to decide which list to reveal.
                    userList.setAdapter(null);
                    if ((Users == null) || (Users.isEmpty())) {
                        userList.setVisibility(View.GONE);
                        // The text may have dropped below 3 characters while the request ran, so
                        // visibility follows the current length, not the query that produced these
                        // results.
                        no_result.setVisibility(editText.length() >= 3 ? View.VISIBLE : View.GONE);
                        String[] s = new String[]{getResources().getString(R.string.no_result)};
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                R.layout.search_list, s);
                        no_result.setAdapter(adapter);
                    } else {
                        userList.setVisibility(editText.length() >= 3 ? View.VISIBLE : View.GONE);
                        no_result.setVisibility(View.GONE);
                        List<String> vidRaboti = new ArrayList<>();
                        for (PersonSmetaOnline user : Users) {
                            vidRaboti.add(user.getVid());
                        }


                        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                                R.layout.search_list, vidRaboti);

                        userList.setAdapter(adapter);
                        // The click position indexes Users directly, which works because vidRaboti
                        // was built from Users in the same order.
                        userList.setOnItemClickListener((parent, view, position, id) -> {
                            String selectedUser = (String) parent.getItemAtPosition(position);
                            PersonSmetaOnline SelectedOnlineUser = Users.get(position);
                            String pr = SelectedOnlineUser.getPrice();
                            String izmerenie = SelectedOnlineUser.getIzmer();
                            goBack(selectedUser, pr, izmerenie);
                        });
                    }
                }, throwable -> {
                    // Reaching this handler ends the subscription, so after a timeout no further
                    // typing triggers a search; the non-cancelable dialog leaves only switching
                    // offline or closing the screen.
                    if (throwable instanceof TimeoutException) {
                        runOnUiThread(() -> search_progress_bar.setVisibility(View.GONE));
                        new AlertDialog.Builder(this)
                                .setTitle(getString(R.string.error_connect))
                                .setMessage(getString(R.string.offline_mode_question))
                                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                    goSearchOffline();
                                })
                                .setNegativeButton(getString(R.string.otmena), (dialog, which) -> finish())
                                .setCancelable(false)
                                .show();
                    } else {
                        Toast.makeText(this, getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Only texts of 3 or more characters are emitted. Shorter text hides both lists and sends
     * nothing, so typing "abc", deleting back to "ab" and retyping "c" gives "abc" again.
     * distinctUntilChanged drops that repeat, and the last shown list simply reappears.
     */
    private Observable<String> createSearchObservable(EditText editText) {
        return Observable.create(emitter -> {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The previous result list is revealed at once while the new query waits out
                    // the debounce: no_result if the last result was empty, userList otherwise.
                    if (editable.length() >= 3) {
                        if (userList.getAdapter() == null && no_result.getAdapter() != null) {
                            no_result.setVisibility(View.VISIBLE);
                        } else {
                            userList.setVisibility(View.VISIBLE);
                        }
                        emitter.onNext(editable.toString());
                    } else {
                        userList.setVisibility(View.GONE);
                        no_result.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    /**
     * The chosen values travel in the *_Search extras; CLEAR_TOP brings back an existing
     * AddRecordSmetaFull if one is on the back stack.
     */
    private void goBack(String vidRabot, String price, String izmer) {
        Intent intent = new Intent(SearchOnline.this, AddRecordSmetaFull.class);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("Vid_Rabot_Search", vidRabot);
        intent.putExtra("Price_Search", price);
        intent.putExtra("Izmer_Search", izmer);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_position",scrollPosition);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Unlike goBack, this also finishes the online screen after opening the offline one.
     */
    private void goSearchOffline(){
        Intent intent = new Intent(SearchOnline.this, Search.class);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_position",scrollPosition);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        Toast.makeText(this, getString(R.string.offline_mode), Toast.LENGTH_LONG).show();
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the pipeline, which also cancels any in-flight request and pending
        // debounce, so no callback reaches the views of a destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Spinner rows show only the region name at index 0; the row index itself is what gets saved
     * as the user's choice.
     */
    class SpinnerCustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return RegionData.REGIONES.length;
        }

        @Override
        public Object getItem(int i) {
            return RegionData.REGIONES[i][0];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = getLayoutInflater().inflate(R.layout.search_list, null);
            TextView textView = view1.findViewById(R.id.s_list);
            textView.setText(RegionData.REGIONES[i][0]);
            return view1;
        }
    }
}
