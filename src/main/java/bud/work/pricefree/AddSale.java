/*
 * Lets the user add a discount to one record, identified by the USER_ID extra, either as a fixed
 * amount in rubles or as a percentage picked in a spinner. On creation it reads the record's
 * total, advance and earlier discount through DatabaseAccessSmeta and shows what remains in
 * result. A TextWatcher then recomputes the discount and the final total on each edit, keeping the
 * latest ruble discount in sale_sum_num. The save button checks the input, stores sale_sum_num as
 * a new record and returns to SmetaFull with the same id, name and scroll position, while an MREC
 * ad from the MAX SDK is loaded into its own container.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.utils.Logger;

import java.io.IOException;

public class AddSale extends AppCompatActivity implements MaxAdViewAdListener {

    /**
     * Record id from the USER_ID extra; it stays 0 when the extra is absent and is copied into
     * Smeta_id, which is what savePerson stores.
     */
    private long receivedPersonId = 0;
    String smeta_name;
    private LinearLayout info_linear;
    private TextView full_summa_num;
    private TextView sale_num;
    private TextView itog_summa;
    private TextView num_or_procent;
    /**
     * result is fullsumma minus avans minus sale, set once by populaterecyclerView and used as the
     * base for every discount the watcher computes.
     */
    double result, avans, sale, fullsumma;
    double itog_info;
    String fullsumma_obrez;
    int scrollPosition;
    /**
     * sale_sum_num holds the discount in rubles from the last successful parse, also after a
     * percentage has been converted; sale_sum_procent keeps the raw percentage as typed.
     */
    double sale_sum_num, sale_sum_procent;
    /**
     * Last character of the input at the latest non-empty edit; savePerson refuses to save while
     * it is a dot.
     */
    char lastChar;
    private long Smeta_id;
    //MAX
    private MaxAdView adView;
    private EditText SaleSumma;
    /**
     * Text of the chosen spinner item; the watcher acts only when it equals "руб." or "%".
     */
    String selectedItemSpin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sale);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Content stays inside the system bars, and passing false asks for light status-bar icons
        // suited to a dark bar.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);
        createMrecAd();
        try {
            Intent receivedIntent = getIntent();
            receivedPersonId = receivedIntent.getLongExtra("USER_ID", 0);
            smeta_name = receivedIntent.getStringExtra("SMETA_NAME");
            // -1 when no scroll position was passed; it is sent back unchanged in goBackHome.
            scrollPosition = receivedIntent.getIntExtra("scroll_position", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        num_or_procent = findViewById(R.id.num_or_procent);
        itog_summa = findViewById(R.id.itog_summa);
        sale_num = findViewById(R.id.sale_num);
        full_summa_num = findViewById(R.id.full_summa_num);
        Smeta_id = receivedPersonId;
        SaleSumma = findViewById(R.id.AddSaleInput);
        info_linear = findViewById(R.id.info_linear);
        // The summary block stays hidden until a discount is typed.
        info_linear.setVisibility(View.GONE);

        Spinner spinner = findViewById(R.id.spinner_sale);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(AddSale.this, R.array.sale_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItemSpin = parent.getItemAtPosition(position).toString();
                // Clearing the field on each selection makes the user retype the value in the new
                // unit; the empty text then reaches the watcher, which hides the summary.
                SaleSumma.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        Button AddSaleButton = findViewById(R.id.AddSaleButton);

        try {
            // Must run after full_summa_num has been looked up, because it writes into that view,
            // and before any typing, because the watcher reads result.
            populaterecyclerView();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        SaleSumma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ruble case, for example: with result 10000 and input 1500, the discount shows
                // 1500 and the final total 8500.
                if (selectedItemSpin.equals("руб.")) {
                    if(s.length() > 0){
                        info_linear.setVisibility(LinearLayout.VISIBLE);

                        String currentText = SaleSumma.getText().toString();
                        lastChar =  currentText.charAt(currentText.length() - 1);
                        // A trailing dot, as in "12.", returns early and leaves the earlier
                        // sale_sum_num and the shown totals as they were; for the input "." alone
                        // this also avoids a parse failure.
                        if(lastChar != '.') {
                            sale_sum_num = Double.parseDouble(currentText);
                        }else {
                            return;
                        }
                        String sale_info = NumberFormatter.format(sale_sum_num);
                        sale_num.setText(sale_info);

                        // Подсчет итоговой суммы с учётом скидки
                        itog_info = result - sale_sum_num;
                        String item_summma = NumberFormatter.format(itog_info);
                        itog_summa.setText(item_summma);

                        num_or_procent.setText(" руб.");
                    } else {
                        if(s.length() == 0){
                            info_linear.setVisibility(LinearLayout.GONE);
                        }
                    }
                }
                else if (selectedItemSpin.equals("%")) {
                    if(s.length() > 0){
                        info_linear.setVisibility(LinearLayout.VISIBLE);

                        String currentText = SaleSumma.getText().toString();
                        lastChar =  currentText.charAt(currentText.length() - 1);
                        if(lastChar != '.') {
                            sale_sum_procent = Double.parseDouble(currentText);
                        }else {
                            return;
                        }

                        String sale_info_procent = NumberFormatter.format(sale_sum_procent);
                        sale_num.setText(sale_info_procent);

                        // Percent case, for example: with result 10000 and input 15, sale_sum_num
                        // becomes 10000 * 15 / 100 = 1500 and the total becomes 8500, and the
                        // label shows the percent followed by the ruble amount.
                        sale_sum_num = ((result * sale_sum_procent) / 100);
                        String sale_info = NumberFormatter.format(sale_sum_num);

                        // Подсчет итоговой суммы с учётом скидки
                        itog_info = result - sale_sum_num;
                        String item_summma = NumberFormatter.format(itog_info);

                        itog_summa.setText(item_summma);

                        num_or_procent.setText(" % (" + sale_info + " руб.)");
                    } else {
                        if(s.length() == 0){
                            info_linear.setVisibility(LinearLayout.GONE);
                        }
                    }
                }
            }
        });

        // An IOException from saving is rethrown unchecked and is not caught here.
        AddSaleButton.setOnClickListener(view -> {
            try {
                savePerson();

            } catch (IOException e){
                throw new RuntimeException(e);
            }
        });

    }

    /**
     * Builds a 300x250 dp MREC view in code, adds it to mrec_ad_container and starts loading; the
     * load callbacks below show or hide that container.
     */
    private void createMrecAd() {
        // MAX рекламный блок
        adView = new MaxAdView( "YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC );
        adView.setListener( this );
        int widthPx = AppLovinSdkUtils.dpToPx( this, 300);
        int heightPx = AppLovinSdkUtils.dpToPx( this, 250);
        adView.setLayoutParams( new FrameLayout.LayoutParams(widthPx, heightPx ) );
        FrameLayout mrecAdContainer = findViewById(R.id.mrec_ad_container );
        mrecAdContainer.addView( adView );
        adView.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        FrameLayout mrecAdContainer = findViewById(R.id.mrec_ad_container );
        mrecAdContainer.setVisibility( View.VISIBLE );
    }
    @Override
    public void onAdClicked(MaxAd ad) {}
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        FrameLayout mrecAdContainer = findViewById(R.id.mrec_ad_container );
        mrecAdContainer.setVisibility( View.GONE );
    }
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override
    public void onAdDisplayed(MaxAd ad) {}
    @Override
    public void onAdHidden(MaxAd ad) {}
    @Override
    public void onAdCollapsed(MaxAd ad) {}
    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    /**
     * Reads the advance and earlier discount rows and the stored total for receivedPersonId, then
     * sets result = fullsumma - avans - sale and shows it; for example, a total of 12000, an
     * advance of 2000 and a discount of 500 give 9500.
     */
    private void populaterecyclerView() throws IOException {
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);

        Cursor avansListSumma = databaseAccess.getAvansSumma(receivedPersonId);

// Получение списка всех авансов
        if (avansListSumma.moveToFirst()){
            do {
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
                // avans_summa column.
                avans = avansListSumma.getDouble(avansListSumma.getColumnIndexOrThrow("avans_summa"));
            } while (avansListSumma.moveToNext());
        }
        // Each cursor is closed before the next query; the database access itself is closed only
        // after all three reads.
        avansListSumma.close();

        // Получение списка всех скидок
        Cursor saleListSumma = databaseAccess.getSaleSumma(receivedPersonId);

        if (saleListSumma.moveToFirst()){
            do {
                sale = saleListSumma.getDouble(saleListSumma.getColumnIndexOrThrow("sale_summa"));
            } while (saleListSumma.moveToNext());
        }
        saleListSumma.close();

        // Получение суммы
        fullsumma = databaseAccess.getSumma(receivedPersonId);

        //Подсчет суммы - авансы - скидки
        result = fullsumma - avans - sale;

        fullsumma_obrez = NumberFormatter.format(result);

        full_summa_num.setText(fullsumma_obrez);

        databaseAccess.close();
    }


    /**
     * Checks the input, then stores sale_sum_num, the ruble amount, rather than the typed text, so
     * a percentage is saved already converted to rubles.
     */
    private void savePerson() throws IOException {
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);
        String strnum = SaleSumma.getText().toString().trim();

        // The empty check runs on the untrimmed text, while the zero check below uses the trimmed
        // strnum.
        if(SaleSumma.getEditableText().toString().isEmpty()){
            Toast.makeText(getApplicationContext(),
                    "Введите значение скидки",
                    Toast.LENGTH_LONG).show();
            return;
        }

        // Rejects input made only of zeros, such as "0" or "000", and input that last ended with a
        // dot.
        if(strnum.matches("^0+$") || lastChar == '.')
        {
            Toast.makeText(getApplicationContext(),
                    "Введите корректное значение скидки",
                    Toast.LENGTH_LONG).show();
            return;
        }

        // The amount is stored as text from String.valueOf, so 1500 becomes "1500.0".
        databaseAccess.saveNewRecordSmetaSale(new PersonSmetaSale(Smeta_id, String.valueOf(sale_sum_num)));

        databaseAccess.close();

        goBackHome();
    }

    @Override
    protected void onDestroy() {
        // Stops refreshing and releases the ad view before the activity is destroyed.
        if (adView != null) {
            adView.stopAutoRefresh();
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing SmetaFull from the back stack instead of
     * stacking a new one; the id, name and scroll position it received are passed back with
     * scroll_To_position set to true.
     */
    private void goBackHome() {
        //при помощи Intent указываем активити, которое будет запускать активити назначения
        Intent intent = new Intent(this, SmetaFull.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("USER_ID", receivedPersonId);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_To_position", true);
        intent.putExtra("scroll_position", scrollPosition);
        //запускаем активити назначения
        startActivitySafely(this, intent);
    }

    /**
     * Logs the call through the SafeDK Logger, ignores a null intent and otherwise starts it.
     */
    public static void startActivitySafely(AddSale activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/AddSale;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
