/*
 * Edits one stored sale entry of a Smeta, with a spinner choosing whether the typed value is in
 * "руб." or "%". It loads the sale row by the Intent ids and shows result, which is fullsumma
 * minus the last avans row. As the user types, it recomputes the sale in rubles and the remainder,
 * result minus sale. The spinner, the TextWatcher and updateSale share selectedItemSpin,
 * sale_sum_num and lastChar. The watcher keeps sale_sum_num in rubles in both modes, and
 * updateSale saves that number, so a percentage is stored as its ruble amount. The ad load
 * callbacks show or hide the MREC container.
 */
package bud.work.pricefree.UpdateRecord;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.NumberFormatter;
import bud.work.pricefree.PersonSmetaSale;
import bud.work.pricefree.R;
import bud.work.pricefree.SmetaFull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.utils.Logger;

/**
 * Implements MaxAdViewAdListener so that the activity receives the callbacks of its own ad view.
 */
public class UpdateSale extends AppCompatActivity implements MaxAdViewAdListener {

    private TextView full_summa_sale_edit, num_or_procent_edit, itog_summa_sale_edit, sale_num_edit;
    private EditText editSale;
    private LinearLayout info_linear_sale_edit;
    String smeta_name, sale_sum;
    String selectedItemSpin, itog_info_sale_format, sale_format;

    String fullsumma_obrez;
    /**
     * result is fullsumma minus avans. sale_sum_num is always a ruble amount, while
     * sale_sum_procent_edit holds the typed percent in "%" mode.
     */
    double fullsumma, result, avans, itog_info_sale, sale_sum_num, sale_sum_procent_edit;
    private DatabaseAccessSmeta dbHelper;
    char lastChar;
    /**
     * The ids default to 0 when absent. The sender must use the exact key "Sale_PUNKT_ID" together
     * with "SMETA_ID".
     */
    private long sale_punkt_id, Smeta_id;
    int scrollPosition;
    private MaxAdView adView;

    //Пропуск первого вызова onItemSelected при инициализации Spinner
    boolean isFirstSelection = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_sale);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        createMrecAd();

        //Получаем ключ записи из Intent
        try {
            sale_punkt_id = getIntent().getLongExtra("Sale_PUNKT_ID", 0);
            Smeta_id = getIntent().getLongExtra("SMETA_ID", 0);
            // The scroll position is -1 when absent and is passed back unchanged in goBack.
            scrollPosition = getIntent().getIntExtra("scroll_position", -1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Находим элементы управления экрана
        num_or_procent_edit = (TextView) findViewById(R.id.num_or_procent_edit);
        full_summa_sale_edit = (TextView) findViewById(R.id.full_summa_sale_edit);

        info_linear_sale_edit = (LinearLayout) findViewById(R.id.info_linear_sale_edit);
        itog_summa_sale_edit = (TextView) findViewById(R.id.itog_summa_sale_edit);
        sale_num_edit = (TextView) findViewById(R.id.sale_num_edit);

        editSale = (EditText) findViewById(R.id.EditSale);
        Button buttonEditSale = (Button) findViewById(R.id.EditSaleButton);

// ********** Spinner **************************************************************************//

        Spinner spinner = (Spinner) findViewById(R.id.spinner_sale_edit);
        // Create an ArrayAdapter using the string array and the default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.sale_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);

        // The watcher compares the selected text with exactly "%" and "руб.", so sale_array must
        // contain those strings.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // The unit is recorded before the first-selection check, so even the initial
                // callback sets the unit the watcher reads.
                selectedItemSpin = parentView.getItemAtPosition(position).toString();

                // The initial callback arrives after onCreate has filled the field; clearing it
                // then would erase the loaded sale value.
                if (isFirstSelection) {
                    isFirstSelection = false;
                } else {
                    // Switching the unit clears the field, and through the watcher this hides the
                    // panel, so an amount is never reinterpreted in the other unit.
                    if (selectedItemSpin.equals("%")) {
                        editSale.setText("");
                    }
                    if (selectedItemSpin.equals("руб.")) {
                        editSale.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

// ********** Конец Spinner ************************************************************************//


        dbHelper = new DatabaseAccessSmeta(this);
        PersonSmetaSale ps = dbHelper.getSmetaSale(sale_punkt_id, Smeta_id);
        // The field is filled before the TextWatcher is attached, so loading it does not run the
        // live calculation.
        editSale.setText(ps.getSale_summa());

        smeta_name = dbHelper.getSmetaName(Smeta_id).getRabota();


        // This must precede the remainder below, because it sets result from fullsumma and avans.
        populaterecyclerView(); //Выборка и отображение итоговой суммы

        sale_sum = editSale.getText().toString();
        // The stored text is read as rubles, because updateSale writes sale_sum_num, which is
        // rubles in both modes, for example "3000.0".
        sale_sum_num = Double.parseDouble(sale_sum);
        sale_format = NumberFormatter.format(sale_sum_num);
        sale_num_edit.setText(sale_format);

        // Example: result 20000 minus a stored sale of 3000 shows 17000.
        itog_info_sale = result - sale_sum_num;
        itog_info_sale_format = NumberFormatter.format(itog_info_sale);
        itog_summa_sale_edit.setText(itog_info_sale_format);


//******** Отображение расчета скидки *************************************************************//

        editSale.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each edit is handled according to the unit currently chosen; if neither string
                // matches, nothing is recomputed.
                if (selectedItemSpin.equals("руб.")) {

                    if (s.length() > 0) {

                        info_linear_sale_edit.setVisibility(View.VISIBLE);


                        String saleText = editSale.getText().toString();
                        // The length is above zero here, so the last index is valid; the character
                        // is kept for updateSale's check.
                        lastChar = saleText.charAt(saleText.length() - 1);
                        // Text ending in '.', such as "12.", is not parsed yet; the previous
                        // amounts stay shown until a digit follows.
                        if (lastChar != '.') {

                            sale_sum_num = Double.parseDouble(saleText);
                            String saleFormat = NumberFormatter.format(sale_sum_num);
                            sale_num_edit.setText(saleFormat);

                            itog_info_sale = result - sale_sum_num;
                            String itogFormat = NumberFormatter.format(itog_info_sale);
                            itog_summa_sale_edit.setText(itogFormat);

                            // The unit label is rewritten on every parsed edit, because the same
                            // TextView also shows the percent form.
                            num_or_procent_edit.setText(" руб.");
                        }

                    } else if (s.length() == 0) {
                        info_linear_sale_edit.setVisibility(View.GONE);
                    }
                } else if (selectedItemSpin.equals("%")) {
                    if (s.length() > 0) {

                        info_linear_sale_edit.setVisibility(View.VISIBLE);


                        String saleText = editSale.getText().toString();
                        lastChar = saleText.charAt(saleText.length() - 1);
                        if (lastChar != '.') {

                            // In this branch the typed number is a percent, not an amount.
                            sale_sum_procent_edit = Double.parseDouble(saleText);

                            String saleFormat = NumberFormatter.format(sale_sum_procent_edit);
                            sale_num_edit.setText(saleFormat);

                            //Текущее значение скидки в рублях
                            sale_sum_num = result * sale_sum_procent_edit / 100d;
                            String sumProcents = NumberFormatter.format(sale_sum_num);

                            itog_info_sale = result - sale_sum_num;
                            String itogFormat = NumberFormatter.format(itog_info_sale);
                            itog_summa_sale_edit.setText(itogFormat);

                            num_or_procent_edit.setText(" % (" + sumProcents + " руб.)");

                        }

                    } else if (s.length() == 0) {
                        info_linear_sale_edit.setVisibility(View.GONE);
                    }
                }

            }
        });
//******** End **********************************************************************************//

        // ******** Нажатие на кнопку изменения записи **************************************************//
        buttonEditSale.setOnClickListener(v -> updateSale());
// ******** End **********************************************************************************//

    }

    private void createMrecAd() {
        adView = new MaxAdView("YOUR_AD_UNIT_ID", MaxAdFormat.MREC);
        adView.setListener(this);

        int widthPx = AppLovinSdkUtils.dpToPx(this, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(this, 250);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);
        adView.setLayoutParams(layoutParams);
        FrameLayout adContainer = findViewById(R.id.mrec_ad_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {
        FrameLayout adContainer = findViewById(R.id.mrec_ad_container);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        FrameLayout adContainer = findViewById(R.id.mrec_ad_container);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdExpanded(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
    }

    // ******** Метод выборки итоговой суммы по смете **************************************************//

    private void populaterecyclerView() {

        // This local helper is separate from the field, and it is closed at the end of the method.
        DatabaseAccessSmeta dbHelper = new DatabaseAccessSmeta(this);

//********** Выборка суммы аванса **************************************************//

        Cursor allRecordsAvansSum = dbHelper.getAvansSumma(Smeta_id);

        // Each row overwrites avans, so the last row's avans_summa is used; with no rows, avans
        // keeps its previous value, which is 0 on the first call.
        if (allRecordsAvansSum.moveToFirst()) {

            do {

                avans = allRecordsAvansSum.getDouble(allRecordsAvansSum.getColumnIndexOrThrow("avans_summa"));

            } while (allRecordsAvansSum.moveToNext());
        }
        allRecordsAvansSum.close();

//********** Расчет и отображение итоговой суммы **************************************************//

        fullsumma = dbHelper.getSumma(Smeta_id);

        // Вычитание аванса

        result = fullsumma - avans;
        // Example: 25000 minus an avans of 5000 gives 20000. That result is the base for both the
        // percent calculation and the remainder.
        fullsumma_obrez = NumberFormatter.format(result);

        full_summa_sale_edit.setText(fullsumma_obrez);

        dbHelper.close();
    }

    // ******** Метод создания обновленной записи **************************************************//

    private void updateSale() {

        String str_pokupka = editSale.getText().toString().trim();

        // The empty test reads the raw field text, while the zero test below uses the trimmed
        // copy.
        if (editSale.getEditableText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Введите значение скидки", Toast.LENGTH_LONG).show();
            return;
        }

        // This rejects "0" or "000", and any state where the watcher last saw a trailing '.'.
        if (str_pokupka.matches("^0+$") || (lastChar == '.')) {
            Toast.makeText(getApplicationContext(), "Введите корректное значение скидки", Toast.LENGTH_LONG).show();
            return;
        }

        // The ruble amount is saved, not the field text. For example, 15% of 20000 is stored as
        // "3000.0", since String.valueOf of a double always keeps a decimal part.
        String sale_summa = String.valueOf(sale_sum_num);

        PersonSmetaSale person = new PersonSmetaSale(Smeta_id, sale_summa);
        dbHelper.updateSmetaSale(sale_punkt_id, Smeta_id, this, person);
        // The field helper is closed before leaving; onDestroy only checks it for null.
        dbHelper.close();
        goBack();
    }

    @Override
    protected void onDestroy() {

        if (adView != null) {
            adView.stopAutoRefresh();
            // Auto refresh is stopped first, so the destroyed view issues no further ad requests.
            adView.destroy();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    private void goBack() {


        Intent intent = new Intent(UpdateSale.this, SmetaFull.class);
        // Smeta_id is sent under the key USER_ID, and scroll_To_position asks SmetaFull to use
        // scroll_position.
        intent.putExtra("USER_ID", Smeta_id);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_To_position", true);
        intent.putExtra("scroll_position", scrollPosition); // Передаем позицию элемента, к которому нужно прокрутить

        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing SmetaFull in the task
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivitySafely(UpdateSale.this, intent);
    }

    /**
     * Writes a fixed log line, returns on a null intent, and otherwise starts the intent from the
     * given activity.
     */
    public static void startActivitySafely(UpdateSale updateSale, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/UpdateRecord/UpdateSale;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        updateSale.startActivity(intent);
    }


}
