/*
 * Takes a name for a new estimate from a text field and saves it as a PersonSmeta through
 * DatabaseAccessSmeta, then opens the Smeta screen. Input is limited by FILTER to letters, digits,
 * spaces, periods and commas, up to 50 characters. onCreate must set the layout before any
 * findViewById call, because the ad setup and the button wiring both look up views in it. An
 * AppLovin MREC ad is added to a container whose visibility the load callbacks switch on or off.
 */
package bud.work.pricefree.AddRecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.DatabaseAccessSmeta;
import bud.work.pricefree.PersonSmeta;
import bud.work.pricefree.R;
import bud.work.pricefree.Smeta;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.utils.Logger;

import java.io.IOException;

public class AddRecordSmeta extends AppCompatActivity implements MaxAdViewAdListener {

    private EditText AddRabot;
    private MaxAdView adView;

    /**
     * Following the InputFilter contract, returning "" drops the whole inserted chunk and
     * returning null accepts it unchanged. One bad character rejects everything in the chunk, so
     * pasting "ab#c" inserts nothing.
     */
    public static final InputFilter FILTER = (source, start, end, dest, dstart, dend) -> {
        for (int i = start; i < end; i++) {
            if (!Character.isLetterOrDigit(source.charAt(i)) && source.charAt(i) != ' ' && source.charAt(i) != '.' && source.charAt(i) != ',') {
                return ""; // Недопустимый символ
            }
        }
        // Ограничение на количество символов (50)
        int maxChars = 50;
        // The existing text is counted in full. With 48 characters present, typing 3 more gives 48
        // + 3 = 51 > 50, so the input is rejected.
        if (dest.length() + (end - start) > maxChars) {
            return ""; // Пустая строка, так как достигнут лимит символов
        }
        return null; // Возвращаем null, чтобы принять ввод без изменений
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_smeta);
        Window w = getWindow();
        // The content stays inside the system bars, and light status bars set to false gives light
        // status-bar icons.
        WindowCompat.setDecorFitsSystemWindows(w, true);

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(w, w.getDecorView());
        insetsController.setAppearanceLightStatusBars(false);

        AddRabot = findViewById(R.id.AddRabot);
        Button addNewSmetaButton = findViewById(R.id.AddNewRabot);

        createMrecAd();

        // setFilters replaces any filters already on the field, so a length limit set in the
        // layout would no longer apply; FILTER enforces its own 50-character limit.
        AddRabot.setFilters(new InputFilter[] { FILTER });

        addNewSmetaButton.setOnClickListener(v ->
        {
            try {
                savePerson();
            } catch (IOException e) {
                // The click lambda cannot throw a checked exception, so the IOException is wrapped
                // in an unchecked one.
                throw new RuntimeException(e);
            }
        });

    }

    private void createMrecAd() {
        // The MREC size of 300x250 dp is converted to pixels, because FrameLayout.LayoutParams
        // takes pixel values.
        adView = new MaxAdView( "YOUR_AD_UNIT_ID", MaxAdFormat.MREC );
        adView.setListener( this );

        int heightDp = 250;
        int heightDpInPixels = AppLovinSdkUtils.dpToPx( this, heightDp );
        int widthDp = 300;
        int widthDpInPixels = AppLovinSdkUtils.dpToPx(this, widthDp);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( widthDpInPixels, heightDpInPixels);
        adView.setLayoutParams( layoutParams );

        FrameLayout mrecAdContainer = findViewById( R.id.mrec_ad_container );
        mrecAdContainer.addView( adView );

        // Load the ad
        adView.loadAd();
    }

    /**
     * Shows the container only once an ad has arrived.
     */
    @Override
    public void onAdLoaded(MaxAd ad)
    {
        FrameLayout mrecAdContainer = findViewById( R.id.mrec_ad_container );
        mrecAdContainer.setVisibility( View.VISIBLE );
    }

    /**
     * Hides the container on failure, so no empty 250 dp block stays on screen.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        FrameLayout mrecAdContainer = findViewById( R.id.mrec_ad_container );
        mrecAdContainer.setVisibility( View.GONE );
    }

    /**
     * The remaining listener callbacks are required by MaxAdViewAdListener and do nothing here.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    private void savePerson() throws IOException {

        // Trimming makes a name made only of spaces count as empty, so it gets the toast instead
        // of being saved.
        String addSmetaText = AddRabot.getText().toString().trim();

        DatabaseAccessSmeta databaseAccessSmeta = new DatabaseAccessSmeta(AddRecordSmeta.this);

        if (addSmetaText.isEmpty())
        {
            Toast.makeText(getApplicationContext(), "Введите название сметы", Toast.LENGTH_LONG).show();
        }
        else
        {
            // Nothing is saved when the name is empty; goBackHome runs only after a save.
            databaseAccessSmeta.saveNewSmeta(new PersonSmeta(addSmetaText)); //Add new Smeta on the List
            goBackHome();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops auto-refresh and destroys the ad view before the activity goes away.
        if (adView != null) {
            adView.stopAutoRefresh();
            adView.destroy();
        }
        super.onDestroy();
    }

    private void goBackHome() {
        // Переход к списку смет
        Intent intent = new Intent(this, Smeta.class);
        // If Smeta is already in the back stack, CLEAR_TOP removes every activity above it,
        // including this form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivitySafely(this, intent);
    }

    /**
     * Logs the call, then starts the activity; a null intent is ignored. No exception is caught
     * here, since the intent names a class in this app.
     */
    public static void startActivitySafely(AddRecordSmeta addRecordSmeta, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/AddRecord/AddRecordSmeta;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        addRecordSmeta.startActivity(intent);
    }
}
