/*
 * Shows a list of regions read from the database and opens the matching region screen when a row
 * is tapped, while running a banner ad and an interstitial ad. onCreate sets up the window and
 * heading, creates and loads the interstitial, starts the banner, and then fills the list. A tap
 * maps the row text to an index through DatabaseAccess.getID and, for indexes 0 to 74, starts one
 * activity and then tries to show the interstitial. The activity listens to both ads: load
 * failures schedule interstitial reloads on handlerRetryAd with growing delays, and onDestroy
 * tears down the ads and any pending retries.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements both listener interfaces so that one object receives callbacks from the banner and
 * the interstitial, and callbacks such as onAdLoaded and onAdLoadFailed fire for either ad.
 */
public class Regiones extends AppCompatActivity implements MaxAdListener, MaxAdViewAdListener{

    private MaxAdView adViewBanner;
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts load failures since the last successful load of either ad. It sets the exponent of
     * the retry delay and is reset to zero in onAdLoaded.
     */
    private int retryAttempt;
    /**
     * Created in onCreate on the main thread, so delayed retries run loadInterstitialAd on that
     * thread; onDestroy clears its queue.
     */
    private Handler handlerRetryAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.regiones);

        // Keeps the content laid out inside the status and navigation bars rather than drawing
        // behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Passing false asks for light status bar icons, which suit a dark bar behind them.
        windowInsetsController.setAppearanceLightStatusBars(false);

        TextView infoText = (TextView) findViewById(R.id.zagolovok);
        String zag = "Строительные расценки <font color='#e97606'><b>2025</b></font>";
        // Html.fromHtml turns the font and b tags into spans, so the last word of the heading
        // shows in bold orange.
        infoText.setText(Html.fromHtml(zag));

        // Создание полноэкранного рекламного блока
        createInterstitialAd();
        // The handler must exist before any load starts, because onAdLoadFailed posts to it and
        // would throw if it were still null.
        handlerRetryAd = new Handler();
        // Needs createInterstitialAd to have run first, otherwise interstitialAd is still null
        // here.
        loadInterstitialAd();

        // ad view banner
        adViewBanner = findViewById(R.id.ad_view_banner);
        // Registers this activity as the banner's listener, so banner failures also go through
        // onAdLoadFailed and schedule an interstitial reload.
        loadAd();

        ListView listView = findViewById(R.id.listView);

        // Declared final so the click lambda below can capture the same instance for its later
        // getID calls.
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        List<String> quotes = databaseAccess.getQuotes();
        databaseAccess.close();

        // ArrayAdapter puts each string into the region_list row layout, in the order getQuotes
        // returned them.
        ArrayAdapter adapter = new ArrayAdapter<String>(this,
                R.layout.region_list, quotes);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {

            // position indexes the adapter, so getItemAtPosition returns the same string shown in
            // the tapped row.
            String getItem=parent.getItemAtPosition(position).toString();
            // getID maps the row text back to a numeric index. The chain below compares it against
            // 0 to 74, and a value outside that range starts nothing and shows no ad.
            int x = databaseAccess.getID(getItem);

            // Each branch starts its region activity first and only then tries the interstitial,
            // so navigation does not wait on the ad; for example, x equal to 2 opens Arhangelsk.
            if(x==0) { startActivity(new Intent(view.getContext(), MosObl.class));
                showInterstitialAd();
            }
            if(x==1) { startActivity(new Intent(view.getContext(), Abakan.class));
                showInterstitialAd();
            }
            if(x==2) { startActivity(new Intent(view.getContext(), Arhangelsk.class));
                showInterstitialAd();
            }
            if(x==3) { startActivity(new Intent(view.getContext(), Astrahan.class));
                showInterstitialAd();
            }
            if(x==4) { startActivity(new Intent(view.getContext(), Barnaul.class));
                showInterstitialAd();
            }
            if(x==5) { startActivity(new Intent(view.getContext(), Belgorod.class));
                showInterstitialAd();
            }
            if(x==6) { startActivity(new Intent(view.getContext(), Birobijan.class));
                showInterstitialAd();
            }
            if(x==7) { startActivity(new Intent(view.getContext(), Blagoveschensk.class));
                showInterstitialAd();
            }
            if(x==8) { startActivity(new Intent(view.getContext(), Bryansk.class));
                showInterstitialAd();
            }
            if(x==9) { startActivity(new Intent(view.getContext(), Velikiynovgorod.class));
                showInterstitialAd();
            }
            if(x==10) { startActivity(new Intent(view.getContext(), Vladivostok.class));
                showInterstitialAd();
            }
            if(x==11) { startActivity(new Intent(view.getContext(), Vladimir.class));
                showInterstitialAd();
            }
            if(x==12) { startActivity(new Intent(view.getContext(), Volgograd.class));
                showInterstitialAd();
            }
            if(x==13) { startActivity(new Intent(view.getContext(), Vologda.class));
                showInterstitialAd();
            }
            if(x==14) { startActivity(new Intent(view.getContext(), Voroneg.class));
                showInterstitialAd();
            }
            if(x==15) { startActivity(new Intent(view.getContext(), Gornoaltaysk.class));
                showInterstitialAd();
            }
            if(x==16) { startActivity(new Intent(view.getContext(), Grozniy.class));
                showInterstitialAd();
            }
            if(x==17) { startActivity(new Intent(view.getContext(), Ekaterinburg.class));
                showInterstitialAd();
            }
            if(x==18) { startActivity(new Intent(view.getContext(), Ivanovo.class));
                showInterstitialAd();
            }
            if(x==19) { startActivity(new Intent(view.getContext(), Izevsk.class));
                showInterstitialAd();
            }
            if(x==20) { startActivity(new Intent(view.getContext(), Irkutsk.class));
                showInterstitialAd();
            }
            if(x==21) { startActivity(new Intent(view.getContext(), Yoshkarola.class));
                showInterstitialAd();
            }
            if(x==22) { startActivity(new Intent(view.getContext(), Kazan.class));
                showInterstitialAd();
            }
            if(x==23) { startActivity(new Intent(view.getContext(), Kaliningrad.class));
                showInterstitialAd();
            }
            if(x==24) { startActivity(new Intent(view.getContext(), Kaluga.class));
                showInterstitialAd();
            }
            if(x==25) { startActivity(new Intent(view.getContext(), Kemerovo.class));
                showInterstitialAd();
            }
            if(x==26) { startActivity(new Intent(view.getContext(), Kirov.class));
                showInterstitialAd();
            }
            if(x==27) { startActivity(new Intent(view.getContext(), Kostroma.class));
                showInterstitialAd();
            }
            if(x==28) { startActivity(new Intent(view.getContext(), Krasnodar.class));
                showInterstitialAd();
            }
            if(x==29) { startActivity(new Intent(view.getContext(), Krasnoyarsk.class));
                showInterstitialAd();
            }
            if(x==30) { startActivity(new Intent(view.getContext(), Kurgan.class));
                showInterstitialAd();
            }
            if(x==31) { startActivity(new Intent(view.getContext(), Kursk.class));
                showInterstitialAd();
            }
            if(x==32) { startActivity(new Intent(view.getContext(), Lipezk.class));
                showInterstitialAd();
            }
            if(x==33) { startActivity(new Intent(view.getContext(), Magadan.class));
                showInterstitialAd();
            }
            if(x==34) { startActivity(new Intent(view.getContext(), Mahachkala.class));
                showInterstitialAd();
            }
            if(x==35) { startActivity(new Intent(view.getContext(), Murmansk.class));
                showInterstitialAd();
            }
            if(x==36) { startActivity(new Intent(view.getContext(), Nalchik.class));
                showInterstitialAd();
            }
            if(x==37) { startActivity(new Intent(view.getContext(), NigniyNovgorod.class));
                showInterstitialAd();
            }
            if(x==38) { startActivity(new Intent(view.getContext(), Novosibirsk.class));
                showInterstitialAd();
            }
            if(x==39) { startActivity(new Intent(view.getContext(), Omsk.class));
                showInterstitialAd();
            }
            if(x==40) { startActivity(new Intent(view.getContext(), Orel.class));
                showInterstitialAd();
            }
            if(x==41) { startActivity(new Intent(view.getContext(), Orenburg.class));
                showInterstitialAd();
            }
            if(x==42) { startActivity(new Intent(view.getContext(), Penza.class));
                showInterstitialAd();
            }
            if(x==43) { startActivity(new Intent(view.getContext(), Perm.class));
                showInterstitialAd();
            }
            if(x==44) { startActivity(new Intent(view.getContext(), Petrozavodsk.class));
                showInterstitialAd();
            }
            if(x==45) { startActivity(new Intent(view.getContext(), Kamchatka.class));
                showInterstitialAd();
            }
            if(x==46) { startActivity(new Intent(view.getContext(), Pskov.class));
                showInterstitialAd();
            }
            if(x==47) { startActivity(new Intent(view.getContext(), Rostov.class));
                showInterstitialAd();
            }
            if(x==48) { startActivity(new Intent(view.getContext(), Ryazan.class));
                showInterstitialAd();
            }
            if(x==49) { startActivity(new Intent(view.getContext(), Yanao.class));
                showInterstitialAd();
            }
            if(x==50) { startActivity(new Intent(view.getContext(), Samara.class));
                showInterstitialAd();
            }
            if(x==51) { startActivity(new Intent(view.getContext(), Peterburg.class));
                showInterstitialAd();
            }
            if(x==52) { startActivity(new Intent(view.getContext(), Saransk.class));
                showInterstitialAd();
            }
            if(x==53) { startActivity(new Intent(view.getContext(), Saratov.class));
                showInterstitialAd();
            }
            if(x==54) { startActivity(new Intent(view.getContext(), Krym.class));
                showInterstitialAd();
            }
            if(x==55) { startActivity(new Intent(view.getContext(), Smolensk.class));
                showInterstitialAd();
            }
            if(x==56) { startActivity(new Intent(view.getContext(), Stavropol.class));
                showInterstitialAd();
            }
            if(x==57) { startActivity(new Intent(view.getContext(), Siktivkar.class));
                showInterstitialAd();
            }
            if(x==58) { startActivity(new Intent(view.getContext(), Tambov.class));
                showInterstitialAd();
            }
            if(x==59) { startActivity(new Intent(view.getContext(), Tver.class));
                showInterstitialAd();
            }
            if(x==60) { startActivity(new Intent(view.getContext(), Tomsk.class));
                showInterstitialAd();
            }
            if(x==61) { startActivity(new Intent(view.getContext(), Tula.class));
                showInterstitialAd();
            }
            if(x==62) { startActivity(new Intent(view.getContext(), Tyumen.class));
                showInterstitialAd();
            }
            if(x==63) { startActivity(new Intent(view.getContext(), Ulanude.class));
                showInterstitialAd();
            }
            if(x==64) { startActivity(new Intent(view.getContext(), Ulyanovsk.class));
                showInterstitialAd();
            }
            if(x==65) { startActivity(new Intent(view.getContext(), Ufa.class));
                showInterstitialAd();
            }
            if(x==66) { startActivity(new Intent(view.getContext(), Habarovsk.class));
                showInterstitialAd();
            }
            if(x==67) { startActivity(new Intent(view.getContext(), Xmao.class));
                showInterstitialAd();
            }
            if(x==68) { startActivity(new Intent(view.getContext(), Cheboksary.class));
                showInterstitialAd();
            }
            if(x==69) { startActivity(new Intent(view.getContext(), Chelyabinsk.class));
                showInterstitialAd();
            }
            if(x==70) { startActivity(new Intent(view.getContext(), Karachaevo.class));
                showInterstitialAd();
            }
            if(x==71) { startActivity(new Intent(view.getContext(), Chita.class));
                showInterstitialAd();
            }
            if(x==72) { startActivity(new Intent(view.getContext(), Sahalin.class));
                showInterstitialAd();
            }
            if(x==73) { startActivity(new Intent(view.getContext(), Yakutsk.class));
                showInterstitialAd();
            }
            if(x==74) { startActivity(new Intent(view.getContext(), Yaroslavl.class));
                // This is the last branch, for index 74. The conditions are independent ifs, but
                // because x holds a single value, at most one of them matches.
                showInterstitialAd();
            }
        });
    }

    private void loadAd()
    {
        // The listener is set before loadAd so that the first load result is delivered to this
        // activity.
        adViewBanner.setListener( this );
        adViewBanner.loadAd();
        // startAutoRefresh makes the banner reload periodically, and onDestroy stops it before
        // destroying the view.
        adViewBanner.startAutoRefresh();
    }

    void createInterstitialAd() {
        // Constructed once per activity with a fixed ad unit string, and the same object is reused
        // for every later load and show.
        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID");
        interstitialAd.setListener(this);
    }

    private void loadInterstitialAd() {
        // Called from onCreate, onAdHidden, onAdDisplayFailed and the retry handler; each call
        // asks the SDK to load a new ad into the same interstitialAd.
        interstitialAd.loadAd();
    }

    private void showInterstitialAd() {
        // If no ad has loaded yet, isReady is false and the call does nothing. The region screen
        // has already been started at that point, and nothing is queued for later.
        if(interstitialAd!=null) {
            if (interstitialAd.isReady()) {
                interstitialAd.showAd(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Auto-refresh is stopped before destroy so that no refresh is scheduled against a
        // destroyed view.
        if (adViewBanner!=null) adViewBanner.stopAutoRefresh();
        if (adViewBanner!=null) adViewBanner.destroy();
        if (interstitialAd!=null) interstitialAd.destroy();
        // Passing null removes every pending retry, so no delayed loadInterstitialAd runs after
        // interstitialAd has been destroyed.
        if (handlerRetryAd!=null) handlerRetryAd.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs for both the banner and the interstitial, so a successful load of either one brings the
     * next interstitial retry delay back to 2 seconds.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reset retry attempt
        retryAttempt = 0;
    }

    /**
     * Nothing needs to happen when an ad appears on screen; reloading waits until onAdHidden.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Without this reload, isReady would stay false after the first showing, and later taps would
     * show no ad.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // Interstitial ad is hidden. Pre-load the next ad.
        loadInterstitialAd();
    }

    /**
     * Clicks need no handling here.
     */
    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * The delay is 2 to the power of min(6, retryAttempt) seconds: the first failure waits 2
     * seconds, the third waits 8, and the sixth and every later one wait 64 seconds.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponential backoff, capped at 64 seconds
        retryAttempt++;
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // loadInterstitialAd is posted even when the failing unit is the banner, because both ads
        // report here and adUnitId is not checked.
        handlerRetryAd.postDelayed(this::loadInterstitialAd, delayMillis);
    }

    /**
     * Reloading here replaces the ad that could not be shown, so a later tap can find one ready.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Ad failed to display. Load the next ad.
        loadInterstitialAd();
    }

    /**
     * Expand and collapse come only from the banner's view listener, and no action is taken for
     * them.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    /**
     * Collapsing the banner needs no handling, matching onAdExpanded.
     */
    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
