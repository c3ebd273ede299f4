/*
 * Edits one stored avans entry of a Smeta. It loads the row by the ids passed in the Intent and
 * shows result, which is fullsumma minus the stored sale. As the user types, it recomputes the
 * remainder, result minus avans. The button writes the trimmed text back through
 * DatabaseAccessSmeta and returns to SmetaFull with the scroll position it received. onCreate, the
 * TextWatcher and populaterecyclerView share the totals through fields, so populaterecyclerView
 * must run before any remainder is computed. An MREC ad sits in a container whose visibility
 * follows the ad load result.
 */
package bud.work.pricefree.UpdateRecord;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.NumberFormatter;
import bud.work.pricefree.PersonSmetaAvans;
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
 * Implements MaxAdViewAdListener so that the activity itself receives the callbacks of the ad view
 * it registers with setListener(this).
 */
public class UpdateAvans extends AppCompatActivity implements MaxAdViewAdListener {

    private TextView full_summa_avans_edit, itog_summa_avans_edit, avans_num_edit;
    private EditText editAvans;
    private LinearLayout info_linear_avans_edit;
    String smeta_name, avans_sum;

    String fullsumma_obrez;
    /**
     * result is fullsumma minus sale and is set only by populaterecyclerView; avans_sum_num is the
     * last avans text that parsed, and itog_info is result minus it.
     */
    double fullsumma, result, sale, itog_info, avans_sum_num;
    private DatabaseAccessSmeta dbHelper;
    String itog_info_format;
    String avans_format;

    /**
     * Both ids default to 0 when the extra is absent; together they select the avans row that is
     * loaded here and later updated.
     */
    private long avans_punkt_id, Smeta_id;
    /**
     * Is -1 when the caller sent no position; it is handed back unchanged to SmetaFull in goBack.
     */
    int scrollPosition;
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_avans);

        // Content is laid out inside the system bars, and the light status bar appearance is
        // turned off, so the status bar icons are drawn light.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        createMrecAd();

        //Получаем ключ записи из Intent
        try {
            avans_punkt_id = getIntent().getLongExtra("AVANS_PUNKT_ID", 0);
            Smeta_id = getIntent().getLongExtra("SMETA_ID", 0);
            scrollPosition = getIntent().getIntExtra("scroll_position", -1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Находим элементы управления экрана

        full_summa_avans_edit = (TextView) findViewById(R.id.full_summa_avans_edit);

        info_linear_avans_edit = (LinearLayout) findViewById(R.id.info_linear_avans_edit);
        itog_summa_avans_edit = (TextView) findViewById(R.id.itog_summa_avans_edit);
        avans_num_edit = (TextView) findViewById(R.id.avans_num_edit);

        editAvans = (EditText) findViewById(R.id.EditAvans);
        Button buttonEditAvans = (Button) findViewById(R.id.EditAvansButton);

        dbHelper = new DatabaseAccessSmeta(this);
        // The stored avans text fills the field before the TextWatcher is attached below, so this
        // setText does not trigger the live recalculation.
        PersonSmetaAvans ps = dbHelper.getSmetaAvans(avans_punkt_id, Smeta_id);


        editAvans.setText(ps.getAvans_summa());

        // smeta_name is kept only to send back to SmetaFull in goBack.
        smeta_name = dbHelper.getSmetaName(Smeta_id).getRabota();


        // This must run before the remainder below, because it sets result; without it, result
        // would still be 0.
        populaterecyclerView(); //Выборка и отображение итоговой суммы


        avans_sum = editAvans.getText().toString();
        // This assumes the stored avans text parses as a double, for example "2000" or "2000.0".
        avans_sum_num = Double.parseDouble(avans_sum);
        avans_format = NumberFormatter.format(avans_sum_num);
        avans_num_edit.setText(avans_format);

        // Example: fullsumma 10000 with sale 1000 gives result 9000; an avans of 2000 then shows a
        // remainder of 7000.
        itog_info = result - avans_sum_num;
        itog_info_format = NumberFormatter.format(itog_info);
        itog_summa_avans_edit.setText(itog_info_format);


//******** Отображение расчета аванса *************************************************************//


        editAvans.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the calculation panel; clearing the field hides it.
                if (s.length() > 0) {

                    info_linear_avans_edit.setVisibility(View.VISIBLE);

                    avans_sum = editAvans.getText().toString();
                    // Text made only of zeros, such as "0" or "000", is wiped. That setText
                    // re-enters afterTextChanged with length 0 and hides the panel, so a zero
                    // avans never stays typed.
                    if (avans_sum.matches("^0+$")) {
                        editAvans.setText("");

                    } else {

                        try {
                            // If the text does not parse, for example a lone ".", the method
                            // returns and the previously shown amounts stay on screen.
                            avans_sum_num = Double.parseDouble(avans_sum);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        avans_format = NumberFormatter.format(avans_sum_num);
                        avans_num_edit.setText(avans_format);

                        itog_info = result - avans_sum_num;
                        itog_info_format = NumberFormatter.format(itog_info);
                        itog_summa_avans_edit.setText(itog_info_format);
                    }


                } else if (s.length() == 0) {
                    info_linear_avans_edit.setVisibility(View.GONE);

                }
            }
        });
//******** End **********************************************************************************//

        // ******** Нажатие на кнопку изменения записи **************************************************//
        buttonEditAvans.setOnClickListener(v -> updateAvans());
// ******** End **********************************************************************************//

    }

    private void createMrecAd() {
        // A 300×250 dp MREC view is converted to pixels for the layout params. It is added to the
        // container before loading, and the load callbacks decide whether the container is
        // visible.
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
        // The container is shown only once an ad has actually loaded.
        FrameLayout adContainer = findViewById(R.id.mrec_ad_container);
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
        // On a failed load the container is set to GONE, so it takes no space in the layout.
        FrameLayout adContainer = findViewById(R.id.mrec_ad_container);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * This and the remaining ad callbacks take no action; the listener interface requires them.
     */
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

        // This local helper is separate from the field, and it is opened and closed within this
        // method.
        DatabaseAccessSmeta dbHelper = new DatabaseAccessSmeta(this);


//********** Выборка суммы скидки **************************************************//

        Cursor allRecordsSaleSum = dbHelper.getSaleSumma(Smeta_id);

        // Each row overwrites sale, so the last row's sale_summa is the one used; with no rows,
        // sale keeps its previous value, which is 0 on the first call.
        if (allRecordsSaleSum.moveToFirst()) {

            do {

                sale = allRecordsSaleSum.getDouble(allRecordsSaleSum.getColumnIndexOrThrow("sale_summa"));

            } while (allRecordsSaleSum.moveToNext());
        }
        allRecordsSaleSum.close();

//********** Расчет и отображение итоговой суммы **************************************************//

        fullsumma = dbHelper.getSumma(Smeta_id);

        // Вычитание скидки

        result = fullsumma - sale;
        fullsumma_obrez = NumberFormatter.format(result);

        full_summa_avans_edit.setText(fullsumma_obrez);

        // Only the local helper is closed here; the field helper stays open for the update in
        // updateAvans.
        dbHelper.close();
    }

    // ******** Метод создания обновленной записи **************************************************//

    private void updateAvans() {

        // The trimmed text itself is what gets stored, not the double the watcher parsed.
        String avans_summa = editAvans.getText().toString().trim();

        // The emptiness check uses the trimmed text that gets saved, so only spaces count as empty.
        if (avans_summa.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Введите значение аванса", Toast.LENGTH_LONG).show();
            return;
        }

        PersonSmetaAvans person = new PersonSmetaAvans(Smeta_id, avans_summa);
        // The row is addressed by both ids, and the activity is passed as the context the helper
        // needs.
        dbHelper.updateSmetaAvans(avans_punkt_id, Smeta_id, this, person);
        dbHelper.close();
        // goBack runs only after the update call has returned.
        goBack();

    }

    @Override
    protected void onDestroy() {

        // Auto refresh is stopped before the view is destroyed, so no further ad requests follow
        // the activity's teardown.
        if (adView != null) {
            adView.stopAutoRefresh();
            adView.destroy();
        }
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    private void goBack() {


        // Smeta_id travels under the key USER_ID, and scroll_To_position tells SmetaFull to use
        // scroll_position.
        Intent intent = new Intent(UpdateAvans.this, SmetaFull.class);
        intent.putExtra("USER_ID", Smeta_id);
        intent.putExtra("SMETA_NAME", smeta_name);
        intent.putExtra("scroll_To_position", true);
        intent.putExtra("scroll_position", scrollPosition); // Передаем позицию элемента, к которому нужно прокрутить

        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities stacked above an existing SmetaFull in
        // the task, instead of piling a new copy on top of this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivitySafely(UpdateAvans.this, intent);
    }

    /**
     * Writes a fixed log line, ignores a null intent, and otherwise starts the intent from the
     * given activity.
     */
    public static void startActivitySafely(UpdateAvans updateAvans, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/UpdateRecord/UpdateAvans;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        updateAvans.startActivity(intent);
    }


}
