/*
 * Shows a user-maintained list of regions read from a database, opens a per-region screen on tap
 * and removes a region on long press, while running an MREC banner and an interstitial ad.
 * onCreate wires it together: it creates the interstitial and the retry handler, loads both ads,
 * fills the ListView from DatabaseAccess and attaches the click listeners. The activity is the
 * listener for both ads, so the callbacks below serve both formats; only onAdLoaded and
 * onAdLoadFailed tell them apart. retryAttempt and handlerRetryAd hold the shared reload backoff
 * state, and onDestroy clears both ads and any pending retry.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyRegiones extends AppCompatActivity implements MaxAdListener, MaxAdViewAdListener
{
    /**
     * Created once in onCreate and shown after a region screen is started; each hide or display
     * failure triggers a fresh load so another one can be ready for the next tap.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts failed loads for the backoff delay in onAdLoadFailed; any successful load of either
     * ad resets it to 0.
     */
    private int retryAttempt;
    /**
     * The MREC banner; built in createMrecAd, its refresh restarted in onResume and torn down in
     * onDestroy.
     */
    private MaxAdView adView;
    /**
     * Created in onCreate on the main thread, so delayed reload retries run on that thread;
     * onDestroy removes any retry still queued.
     */
    private Handler handlerRetryAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myregiones);

        // With true, content is laid out inside the system bars rather than drawn behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // false asks for light status bar icons, which suit a dark status bar background.
        insetsController.setAppearanceLightStatusBars(false);

        TextView textvw = (TextView) findViewById(R.id.zagolovok);

        // The header is built from an HTML snippet so the year can carry its own color and bold
        // weight; Html.fromHtml turns the font and b tags into spans.
        String html_str = "Строительные расценки <font color='#e97606'><b>2025</b></font>";
        CharSequence styled_txt = Html.fromHtml(html_str);
        textvw.setText(styled_txt);

        Button add_region_to_regionlist = (Button) findViewById(R.id.button_add_region);

        // Interstitial ad...
        createInterstitialAd();
        // Must exist before the first load, because a load failure posts its retry to this
        // handler.
        handlerRetryAd = new Handler();
        loadInterstitialAd();

        // MREC tablo...
        createMrecAd();

        // Spisok regionov. . .
        ListView id_listview = (ListView) findViewById(R.id.listView);

        // The same instance is used for the read below and later by both list listeners, which is
        // why it is final and captured by them.
        final DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Read once here; the adapter is never updated in place, so a deletion restarts the
        // activity instead.
        List<String> quotes = databaseAccess.MyListRegions();
        databaseAccess.close();

        // Each string is shown in a region_list row and later doubles as the lookup key passed to
        // getID.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.region_list, quotes);
        id_listview.setAdapter(adapter);

        // Maps the tapped row's text to a numeric id and opens the matching region screen. Ids 0
        // through 74 each have a branch, for example a row whose getID returns 22 opens Kazan; any
        // other id opens nothing and shows no ad.
        id_listview.setOnItemClickListener((parent, view, position, id) ->
        {
            String operation = parent.getItemAtPosition(position).toString();
            int ident = databaseAccess.getID(operation);

            // showInterstitialAd is called right after startActivity in every branch and does
            // nothing if no interstitial is ready.
            if(ident == 0){ Intent i = new Intent(view.getContext(), MosObl.class); startActivity(i); showInterstitialAd();}
            if(ident == 1){ Intent i = new Intent(view.getContext(), Abakan.class); startActivity(i); showInterstitialAd();}
            if(ident == 2){ Intent i = new Intent(view.getContext(), Arhangelsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 3){ Intent i = new Intent(view.getContext(), Astrahan.class); startActivity(i); showInterstitialAd();}
            if(ident == 4){ Intent i = new Intent(view.getContext(), Barnaul.class); startActivity(i); showInterstitialAd();}
            if(ident == 5){ Intent i = new Intent(view.getContext(), Belgorod.class); startActivity(i); showInterstitialAd();}
            if(ident == 6){ Intent i = new Intent(view.getContext(), Birobijan.class); startActivity(i); showInterstitialAd();}
            if(ident == 7){ Intent i = new Intent(view.getContext(), Blagoveschensk.class); startActivity(i); showInterstitialAd();}
            if(ident == 8){ Intent i = new Intent(view.getContext(), Bryansk.class); startActivity(i); showInterstitialAd();}
            if(ident == 9){ Intent i = new Intent(view.getContext(), Velikiynovgorod.class); startActivity(i); showInterstitialAd();}
            if(ident == 10){ Intent i = new Intent(view.getContext(), Vladivostok.class); startActivity(i); showInterstitialAd();}
            if(ident == 11){ Intent i = new Intent(view.getContext(), Vladimir.class); startActivity(i); showInterstitialAd();}
            if(ident == 12){ Intent i = new Intent(view.getContext(), Volgograd.class); startActivity(i); showInterstitialAd();}
            if(ident == 13){ Intent i = new Intent(view.getContext(), Vologda.class); startActivity(i); showInterstitialAd();}
            if(ident == 14){ Intent i = new Intent(view.getContext(), Voroneg.class); startActivity(i); showInterstitialAd();}
            if(ident == 15){ Intent i = new Intent(view.getContext(), Gornoaltaysk.class); startActivity(i); showInterstitialAd();}
            if(ident == 16){ Intent i = new Intent(view.getContext(), Grozniy.class); startActivity(i); showInterstitialAd();}
            if(ident == 17){ Intent i = new Intent(view.getContext(), Ekaterinburg.class); startActivity(i); showInterstitialAd();}
            if(ident == 18){ Intent i = new Intent(view.getContext(), Ivanovo.class); startActivity(i); showInterstitialAd();}
            if(ident == 19){ Intent i = new Intent(view.getContext(), Izevsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 20){ Intent i = new Intent(view.getContext(), Irkutsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 21){ Intent i = new Intent(view.getContext(), Yoshkarola.class); startActivity(i); showInterstitialAd();}
            if(ident == 22){ Intent i = new Intent(view.getContext(), Kazan.class); startActivity(i); showInterstitialAd();}
            if(ident == 23){ Intent i = new Intent(view.getContext(), Kaliningrad.class); startActivity(i); showInterstitialAd();}
            if(ident == 24){ Intent i = new Intent(view.getContext(), Kaluga.class); startActivity(i); showInterstitialAd();}
            if(ident == 25){ Intent i = new Intent(view.getContext(), Kemerovo.class); startActivity(i); showInterstitialAd();}
            if(ident == 26){ Intent i = new Intent(view.getContext(), Kirov.class); startActivity(i); showInterstitialAd();}
            if(ident == 27){ Intent i = new Intent(view.getContext(), Kostroma.class); startActivity(i); showInterstitialAd();}
            if(ident == 28){ Intent i = new Intent(view.getContext(), Krasnodar.class); startActivity(i); showInterstitialAd();}
            if(ident == 29){ Intent i = new Intent(view.getContext(), Krasnoyarsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 30){ Intent i = new Intent(view.getContext(), Kurgan.class); startActivity(i); showInterstitialAd();}
            if(ident == 31){ Intent i = new Intent(view.getContext(), Kursk.class); startActivity(i); showInterstitialAd();}
            if(ident == 32){ Intent i = new Intent(view.getContext(), Lipezk.class); startActivity(i); showInterstitialAd();}
            if(ident == 33){ Intent i = new Intent(view.getContext(), Magadan.class); startActivity(i); showInterstitialAd();}
            if(ident == 34){ Intent i = new Intent(view.getContext(), Mahachkala.class); startActivity(i); showInterstitialAd();}
            if(ident == 35){ Intent i = new Intent(view.getContext(), Murmansk.class); startActivity(i); showInterstitialAd();}
            if(ident == 36){ Intent i = new Intent(view.getContext(), Nalchik.class); startActivity(i); showInterstitialAd();}
            if(ident == 37){ Intent i = new Intent(view.getContext(), NigniyNovgorod.class); startActivity(i); showInterstitialAd();}
            if(ident == 38){ Intent i = new Intent(view.getContext(), Novosibirsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 39){ Intent i = new Intent(view.getContext(), Omsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 40){ Intent i = new Intent(view.getContext(), Orel.class); startActivity(i); showInterstitialAd();}
            if(ident == 41){ Intent i = new Intent(view.getContext(), Orenburg.class); startActivity(i); showInterstitialAd();}
            if(ident == 42){ Intent i = new Intent(view.getContext(), Penza.class); startActivity(i); showInterstitialAd();}
            if(ident == 43){ Intent i = new Intent(view.getContext(), Perm.class); startActivity(i); showInterstitialAd();}
            if(ident == 44){ Intent i = new Intent(view.getContext(), Petrozavodsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 45){ Intent i = new Intent(view.getContext(), Kamchatka.class); startActivity(i); showInterstitialAd();}
            if(ident == 46){ Intent i = new Intent(view.getContext(), Pskov.class); startActivity(i); showInterstitialAd();}
            if(ident == 47){ Intent i = new Intent(view.getContext(), Rostov.class); startActivity(i); showInterstitialAd();}
            if(ident == 48){ Intent i = new Intent(view.getContext(), Ryazan.class); startActivity(i); showInterstitialAd();}
            if(ident == 49){ Intent i = new Intent(view.getContext(), Yanao.class); startActivity(i); showInterstitialAd();}
            if(ident == 50){ Intent i = new Intent(view.getContext(), Samara.class); startActivity(i); showInterstitialAd();}
            if(ident == 51){ Intent i = new Intent(view.getContext(), Peterburg.class); startActivity(i); showInterstitialAd();}
            if(ident == 52){ Intent i = new Intent(view.getContext(), Saransk.class); startActivity(i); showInterstitialAd();}
            if(ident == 53){ Intent i = new Intent(view.getContext(), Saratov.class); startActivity(i); showInterstitialAd();}
            if(ident == 54){ Intent i = new Intent(view.getContext(), Krym.class); startActivity(i); showInterstitialAd();}
            if(ident == 55){ Intent i = new Intent(view.getContext(), Smolensk.class); startActivity(i); showInterstitialAd();}
            if(ident == 56){ Intent i = new Intent(view.getContext(), Stavropol.class); startActivity(i); showInterstitialAd();}
            if(ident == 57){ Intent i = new Intent(view.getContext(), Siktivkar.class); startActivity(i); showInterstitialAd();}
            if(ident == 58){ Intent i = new Intent(view.getContext(), Tambov.class); startActivity(i); showInterstitialAd();}
            if(ident == 59){ Intent i = new Intent(view.getContext(), Tver.class); startActivity(i); showInterstitialAd();}
            if(ident == 60){ Intent i = new Intent(view.getContext(), Tomsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 61){ Intent i = new Intent(view.getContext(), Tula.class); startActivity(i); showInterstitialAd();}
            if(ident == 62){ Intent i = new Intent(view.getContext(), Tyumen.class); startActivity(i); showInterstitialAd();}
            if(ident == 63){ Intent i = new Intent(view.getContext(), Ulanude.class); startActivity(i); showInterstitialAd();}
            if(ident == 64){ Intent i = new Intent(view.getContext(), Ulyanovsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 65){ Intent i = new Intent(view.getContext(), Ufa.class); startActivity(i); showInterstitialAd();}
            if(ident == 66){ Intent i = new Intent(view.getContext(), Habarovsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 67){ Intent i = new Intent(view.getContext(), Xmao.class); startActivity(i); showInterstitialAd();}
            if(ident == 68){ Intent i = new Intent(view.getContext(), Cheboksary.class); startActivity(i); showInterstitialAd();}
            if(ident == 69){ Intent i = new Intent(view.getContext(), Chelyabinsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 70){ Intent i = new Intent(view.getContext(), Karachaevo.class); startActivity(i); showInterstitialAd();}
            if(ident == 71){ Intent i = new Intent(view.getContext(), Chita.class); startActivity(i); showInterstitialAd();}
            if(ident == 72){ Intent i = new Intent(view.getContext(), Sahalin.class); startActivity(i); showInterstitialAd();}
            if(ident == 73){ Intent i = new Intent(view.getContext(), Yakutsk.class); startActivity(i); showInterstitialAd();}
            if(ident == 74){ Intent i = new Intent(view.getContext(), Yaroslavl.class); startActivity(i); showInterstitialAd();}
        });

        // Opens the screen for adding regions; this list is built only in onCreate, so an added
        // region appears once this activity is created anew.
        add_region_to_regionlist.setOnClickListener(v ->
        {
            Intent myIntent = new Intent(MyRegiones.this,  AddRegion.class);
            MyRegiones.this.startActivity(myIntent);
        });

        // Long press removes the region by id through updatedell, then restarts this activity with
        // its own intent so onCreate rereads the list without that row. Returning true consumes
        // the event, so the ordinary click listener does not also open the region.
        id_listview.setOnItemLongClickListener(new ListView.OnItemLongClickListener()
        {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
            {
                String operation = parent.getItemAtPosition(position).toString();
                int ident_region = databaseAccess.getID(operation);

                databaseAccess.updatedell(ident_region);

                Intent intent = getIntent();
                // finish comes before startActivity so the old instance with the stale list goes
                // away and the new one rebuilds it.
                finish();
                startActivity(intent);
                // The message tells the user the named item was removed from My regions.
                Toast.makeText(MyRegiones.this, operation + " удалено из Мои регионы", Toast.LENGTH_LONG).show();
                return true;
            }
        });
    }

    /**
     * Builds a 300 by 250 dp MREC, converted to pixels with dpToPx (300 dp on a screen of density
     * 2.0 gives 600 px), adds it to the mrec_ad_container_reg frame and starts the first load. The
     * listener callbacks then show or hide that container.
     */
    private void createMrecAd()
    {
        // onAdLoadFailed compares a failing unit id with adView.getAdUnitId() to tell banner
        // failures from interstitial ones, so this id must differ from the interstitial's.
        adView = new MaxAdView( "YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC );
        adView.setListener( this );

        int width = AppLovinSdkUtils.dpToPx(this, 300);
        int height = AppLovinSdkUtils.dpToPx(this, 250);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

        adView.setLayoutParams(params);
        // White fill behind the creative while it loads or if it is smaller than the frame.
        adView.setBackgroundColor( Color.WHITE );

        FrameLayout rootView = findViewById( R.id.mrec_ad_container_reg );
        rootView.addView(adView);
        adView.loadAd();
    }

    // ************************* MAX AD LISTENER **********************************
    void createInterstitialAd()
    {
        // Setting this activity as listener routes interstitial events into the same callbacks the
        // banner uses.
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setListener(this);
    }

    private void loadInterstitialAd()
    {
        // The request is asynchronous; its result arrives in onAdLoaded or onAdLoadFailed.
        interstitialAd.loadAd();
    }

    private void showInterstitialAd()
    {
        // isReady stays false until a load has finished, so taps before then open the region
        // screen with no ad.
        if (interstitialAd != null && interstitialAd.isReady())
        {
            interstitialAd.showAd( MyRegiones.this );
        }
    }

    /**
     * Releases both ads and removes queued retries before super, so no delayed loadInterstitialAd
     * runs against a destroyed interstitial.
     */
    @Override protected void onDestroy()
    {
        if ( adView != null )
        {
            adView.stopAutoRefresh();
            adView.destroy();
        }
        if ( interstitialAd != null )
        {
            interstitialAd.destroy();
        }
        handlerRetryAd.removeCallbacksAndMessages( null );
        super.onDestroy();
    }
    /**
     * Restarts the banner's refresh and requests a new banner each time the activity returns to
     * the foreground, including the first resume right after onCreate's own load.
     */
    @Override protected void onResume()
    {
        super.onResume();

        if ( adView != null )
        {
            adView.startAutoRefresh();
            adView.loadAd();
        }
    }
    /**
     * Shared by both ads: any success resets the backoff counter, but only an MREC result makes
     * the banner container visible again after a failure hid it.
     */
    @Override public void onAdLoaded(MaxAd ad)
    {
        retryAttempt = 0;
        if ( ad.getFormat() == MaxAdFormat.MREC )
        {
            ((FrameLayout)findViewById( R.id.mrec_ad_container_reg )).setVisibility( View.VISIBLE );
        }
    }
    /**
     * Whichever ad is displayed, the banner container is set visible.
     */
    @Override public void onAdDisplayed(MaxAd ad) {((FrameLayout)findViewById( R.id.mrec_ad_container_reg )).setVisibility( View.VISIBLE );}
    /**
     * Besides reloading, this also makes the banner container visible again, undoing a hide from
     * an earlier failure.
     */
    @Override public void onAdHidden(MaxAd ad)
    {
        // Ad is hidden. Pre-load the next interstitial ad.
        loadInterstitialAd();
        ((FrameLayout)findViewById( R.id.mrec_ad_container_reg )).setVisibility( View.VISIBLE );
    }
    /**
     * Runs for a failure of either ad. It hides the banner container when the banner fails and
     * always schedules an interstitial reload, never a banner reload.
     */
    @Override public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        if ( adView != null && adUnitId.equals( adView.getAdUnitId() ) )
        {
            ((FrameLayout)findViewById( R.id.mrec_ad_container_reg )).setVisibility( View.GONE );
        }
        // Retry with exponentially higher delays up to a maximum delay of 64 seconds.
        retryAttempt++;
        // Delay is 2 to the power min(6, retryAttempt) seconds: attempts 1, 2 and 3 wait 2, 4 and
        // 8 s, and attempt 6 or later waits 64 s. The counter is shared, so banner failures also
        // lengthen the interstitial's wait.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // Each failure queues its own retry, so several can be pending at once until they run or
        // onDestroy removes them.
        handlerRetryAd.postDelayed( this::loadInterstitialAd, delayMillis );
    }
    /**
     * The format is not checked here, so a display failure of either ad hides the banner
     * container.
     */
    @Override public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Ad failed to display. Load the next interstitial ad.
        loadInterstitialAd();
        ((FrameLayout)findViewById( R.id.mrec_ad_container_reg )).setVisibility( View.GONE );
    }
    /**
     * Left empty; clicks, expansion and collapse need no action in this screen.
     */
    @Override public void onAdClicked(final MaxAd ad) {}
    @Override public void onAdExpanded(MaxAd ad) {}
    @Override public void onAdCollapsed(MaxAd ad) {}
}
