/*
 * Records an advance payment for one estimate and shows how much remains to be paid. onCreate
 * reads the estimate id, name and scroll position from the launching intent, adds an MREC ad, and
 * populaterecyclerView computes the remaining amount from the stored total, advance and discount.
 * A TextWatcher then shows the typed advance and the remainder after it, hiding the info panel
 * when the field is empty. The save button stores the typed value through DatabaseAccessSmeta and
 * returns to SmetaFull with the same estimate and scroll position. The result field links these
 * steps: it must be set by populaterecyclerView before the watcher reads it.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.utils.Logger;

import java.io.IOException;

public class AddAvans extends AppCompatActivity implements MaxAdViewAdListener {
    private EditText AvansSumma;
    private long Smeta_id;
    private MaxAdView adView;
    /**
     * Advance already stored for this estimate; stays 0 when the database returns no rows.
     */
    double avans;
    private TextView avans_num;
    private TextView full_summa_avans_num;
    double fullsumma;
    String fullsumma_obrez;
    private LinearLayout info_linear_avans;
    private TextView itog_summa_avans;
    private long receivedPersonId;
    /**
     * Remaining amount (total minus stored advance minus discount), set once in
     * populaterecyclerView and read by the text watcher.
     */
    double result;
    double sale;
    /**
     * -1 when the intent carries no scroll position; passed back unchanged to SmetaFull.
     */
    int scrollPosition;
    String smeta_name;

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_avans);

        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        final androidx.core.view.WindowInsetsControllerCompat windowInsetsController = androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false); // Установить НЕ темный цвет текста в status bar

        createMrecAd();

        try {

            Intent intent = getIntent();
            // USER_ID defaults to 0 when absent; this id is used as the estimate id for every
            // query and for the save.
            this.receivedPersonId = intent.getLongExtra("USER_ID", 0L);
            this.smeta_name = intent.getStringExtra("SMETA_NAME");
            this.scrollPosition = intent.getIntExtra("scroll_position", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.Smeta_id = this.receivedPersonId;
        this.full_summa_avans_num = (TextView) findViewById(R.id.full_summa_avans_num);
        this.itog_summa_avans = (TextView) findViewById(R.id.itog_summa_avans);
        this.avans_num = (TextView) findViewById(R.id.avans_num);
        this.AvansSumma = (EditText) findViewById(R.id.AddAvans);

        this.info_linear_avans = findViewById(R.id.info_linear_avans);
        // The panel stays hidden until something is typed into the field.
        this.info_linear_avans.setVisibility(View.GONE);
        Button savePersonButton = (Button) findViewById(R.id.AddAvansButton);
        try {
            // Must run before the watcher is attached so result is filled; an IOException from the
            // database helper is rethrown unchecked and ends onCreate.
            populaterecyclerView();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        this.AvansSumma.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // Only the final text is used, so the other two watcher callbacks stay empty.
                if (s.length() > 0) {
                    // Делаем LinearLayout видимым, когда поле не пустое
                    AddAvans.this.info_linear_avans.setVisibility(View.VISIBLE);
                    String userInput = AddAvans.this.AvansSumma.getText().toString();

                    // Проверка: все нули (даже "00", "000")
                    if (userInput.matches("^0+$")) {
                        // Если вводятся только нули, очищаем поле
                        AddAvans.this.AvansSumma.setText("");
                    } else {
                        // Обычное преобразование в double и дальнейшая обработка
                        double result;
                        try {
                            // Text that is not a number, such as ".", returns early and leaves the
                            // previously shown values; this local result shadows the field, which
                            // is read through AddAvans.this.result.
                            result = Double.parseDouble(userInput);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        String formattedNumber = NumberFormatter.format(result);
                        avans_num.setText(formattedNumber);

                        // For example, with a remaining field value of 10000 and input "2500",
                        // avans_num shows 2500 and itog_summa_avans shows 7500; an advance above
                        // the remainder gives a negative number.
                        double avansResult = AddAvans.this.result - result;
                        String formattedNumber2 = NumberFormatter.format(avansResult);
                        AddAvans.this.itog_summa_avans.setText(formattedNumber2);
                    }
                } else if (s.length() == 0) {
                    AddAvans.this.info_linear_avans.setVisibility(View.GONE);
                }
            }
        });
        savePersonButton.setOnClickListener(v -> {
            try {
                AddAvans.this.savePerson();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private void createMrecAd() {
        // AppLovin MAX: Инициализация MREC
        adView = new MaxAdView("YOUR_AD_UNIT_ID", MaxAdFormat.MREC);
        adView.setListener(this);

        // Настройка размеров MREC (300x250)
        int widthPx = AppLovinSdkUtils.dpToPx(this, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(this, 250);
        FrameLayout.LayoutParams mrecParams = new FrameLayout.LayoutParams(widthPx, heightPx);
        adView.setLayoutParams(mrecParams);

        // Добавление в контейнер
        FrameLayout container = findViewById(R.id.mrec_ad_container);
        // The container's visibility is then driven by onAdLoaded and onAdLoadFailed.
        container.addView(adView);

        // Загрузка рекламы
        adView.loadAd();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {
        // The container is shown only once an ad arrives, and onAdLoadFailed hides it.
        findViewById(R.id.mrec_ad_container).setVisibility(View.VISIBLE);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        findViewById(R.id.mrec_ad_container).setVisibility(View.GONE);
    }

    /**
     * The other listener callbacks are required by the interface and do nothing here.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {}

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {}

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {}

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdExpanded(MaxAd ad) {}

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdCollapsed(MaxAd ad) {}

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}


    /**
     * Reads this estimate's stored advance and discount; each loop runs to the end of its cursor,
     * so the last row's value is kept, and an empty cursor leaves the field at its previous value.
     * The remainder is getSumma minus both, e.g. 12000 total, 2000 advance and 500 discount give
     * 9500 in full_summa_avans_num.
     */
    private void populaterecyclerView() throws IOException {
        DatabaseAccessSmeta databaseAccessSmeta = new DatabaseAccessSmeta(this);
        Cursor avansListSumma = databaseAccessSmeta.getAvansSumma(this.receivedPersonId);
        if (avansListSumma.moveToFirst()) {
            do {
                this.avans = avansListSumma.getDouble(avansListSumma.getColumnIndexOrThrow("avans_summa"));
            } while (avansListSumma.moveToNext());
        }
        // Each cursor is closed before the next query, and the helper itself is closed once the
        // total is read.
        avansListSumma.close();
        Cursor saleListSumma = databaseAccessSmeta.getSaleSumma(this.receivedPersonId);
        if (saleListSumma.moveToFirst()) {
            do {
                this.sale = saleListSumma.getDouble(saleListSumma.getColumnIndexOrThrow("sale_summa"));
            } while (saleListSumma.moveToNext());
        }
        saleListSumma.close();


        this.fullsumma = databaseAccessSmeta.getSumma(this.receivedPersonId);
        this.result = this.fullsumma - this.avans - this.sale;
        this.fullsumma_obrez = NumberFormatter.format(this.result);
        this.full_summa_avans_num.setText(this.fullsumma_obrez);
        databaseAccessSmeta.close();
    }
    /**
     * An empty field only shows a toast and stays on this screen; otherwise the trimmed text is
     * saved for Smeta_id and the activity navigates back.
     */
    private void savePerson() throws IOException {
        DatabaseAccessSmeta databaseAccess = new DatabaseAccessSmeta(this);
        Editable avansEditable = this.AvansSumma.getEditableText();
        // An empty field aborts the save.
        if (avansEditable.toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Введите значение аванса", Toast.LENGTH_LONG).show();
            return;
        }
        long personId = this.Smeta_id;
        // The value is stored as trimmed text, not parsed to a number, so it is exactly what was
        // typed minus surrounding spaces.
        String smeta_summa = this.AvansSumma.getText().toString().trim();
        databaseAccess.saveNewRecordSmetaAvans(new PersonSmetaAvans(personId, smeta_summa));
        databaseAccess.close();
        goBackHome();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onDestroy() {
        // adView is created in createMrecAd during onCreate; refresh is stopped before destroy so
        // nothing reloads on a released view.
        if (this.adView != null) {
            this.adView.stopAutoRefresh();
            this.adView.destroy();
        }
        super.onDestroy();
    }

    private void goBackHome() {
        Intent homeIntent = new Intent(this, SmetaFull.class);
        // The extras let SmetaFull reopen the same estimate and restore its scroll position.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtra("USER_ID", this.receivedPersonId);
        homeIntent.putExtra("SMETA_NAME", smeta_name);
        homeIntent.putExtra("scroll_To_position", true);
        homeIntent.putExtra("scroll_position", this.scrollPosition);
        startActivitySafely(this, homeIntent);
    }

    /**
     * Logs the call, returns without action for a null intent, and otherwise starts the intent
     * from the given activity.
     */
    private static void startActivitySafely(AddAvans addAvans, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/AddAvans;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        addAvans.startActivity(intent);
    }
}
