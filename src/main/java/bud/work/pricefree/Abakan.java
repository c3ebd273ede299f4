/*
 * Shows one remote price page inside a WebView, with a banner ad in the same screen. onCreate lays
 * out the screen, starts loading the banner with auto refresh, enables cookies and JavaScript,
 * loads the page, then attaches a WebViewClient. The client keeps normal links inside the WebView,
 * hands mailto: and tel: links to other apps, shows the progress bar while a page loads, and on a
 * load error switches to the OfflineVologda screen and finishes this activity. Back steps through
 * the WebView history first, and onDestroy stops and releases the banner.
 */
package bud.work.pricefree;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import bud.work.pricefree.offline.OfflineVologda;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.utils.Logger;

public class Abakan extends AppCompatActivity implements MaxAdViewAdListener {
    private MaxAdView adViewBanner;
    public ProgressBar progressBar;
    public WebView webView;

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);



        // With the decor fitting system windows, content is laid out below the status bar instead
        // of behind it; the insets controller then only changes how the status-bar icons are
        // drawn.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        final androidx.core.view.WindowInsetsControllerCompat windowInsetsController = androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false); // Установить НЕ темный цвет текста в status bar



        // Инициализация AppLovin
        adViewBanner = findViewById(R.id.ad_view_banner);

        // loadAd uses adViewBanner, so it has to run after the findViewById call above.
        loadAd();

        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.webView = (WebView) findViewById(R.id.web);

        // Cookies are switched on in the process-wide CookieManager, so the loaded pages can set
        // and read them.
        CookieManager.getInstance().setAcceptCookie(true);

        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        this.webView.getSettings().setJavaScriptEnabled(true);

        this.webView.loadUrl ("https://prices.example/contacts/stroy/raszenki/abakan.php");

        this.webView.setWebViewClient (new WebViewClient () {
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading (WebView view, String url) {
                // Every branch returns true, so the WebView never navigates on its own: mail and
                // phone links go to another app, and any other URL is loaded explicitly through
                // view.loadUrl.
                if (url.startsWith ("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivitySafely(Abakan.this, intent);
                } else if (url.startsWith ("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivitySafely(Abakan.this, intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // For example, "tel:123" opens the dialer with that number filled in, "mailto:..."
                // opens a mail composer, and an https link loads in this same WebView.
                Uri url = request.getUrl();
                if (url.toString().startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, url);
                    startActivitySafely(Abakan.this, intent);
                } else if (url.toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, url);
                    startActivitySafely(Abakan.this, intent);
                } else {
                    view.loadUrl(url.toString());
                }
                return true;
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted (WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at each page start and hidden again in onPageFinished, so it follows the
                // current load.
                Abakan.this.progressBar.setVisibility(View.VISIBLE);
                Abakan.this.setTitle("Загрузка...");
            }

            @Override // android.webkit.WebViewClient
            public void onPageFinished (WebView view, String url) {
                super.onPageFinished(view, url);
                Abakan.this.progressBar.setVisibility(View.GONE);
            }

            // Loads the bundled offline page, then starts OfflineVologda and finishes this
            // activity, so back does not return to the failed page. With FLAG_ACTIVITY_CLEAR_TOP,
            // if OfflineVologda is already in the task, the activities above it are removed.
            @Override // android.webkit.WebViewClient
            public void onReceivedError (WebView view, int errorCode, String description, String failingUrl) {
                Abakan.this.webView.loadUrl("file:///android_asset/nointernet/offline2.html");
                Intent intent = new Intent(Abakan.this, OfflineVologda.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivitySafely(Abakan.this, intent);
                Abakan.this.finish();
            }

            // Logs the call, returns without action for a null intent, and otherwise starts the
            // intent from the given activity.
            private static void startActivitySafely(Abakan abakan, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/Abakan;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }

                abakan.startActivity(intent);
            }
        });
    }
    /**
     * The listener is attached before loadAd so the load result reaches the callbacks below; auto
     * refresh then reloads the banner until onDestroy stops it.
     */
    private void loadAd() {
        adViewBanner.setListener(this); // Установка слушателя
        adViewBanner.loadAd();         // Загрузка объявления
        adViewBanner.startAutoRefresh();
    }


    @Override // android.app.Activity
    public void onBackPressed() {
        // Back first walks the pages visited in the WebView; only when there is no history does
        // the default handling close the activity.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onDestroy() {
        if (adViewBanner != null) {
            // Refresh is stopped before destroy so no new load is scheduled on a released view.
            adViewBanner.stopAutoRefresh();
            adViewBanner.destroy();
        }

        super.onDestroy();

    }

    /**
     * The listener callbacks are required by MaxAdViewAdListener; here they all leave the banner
     * as it is.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdExpanded(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }
}
