/*
 * Shows a remote price page in a WebView with JavaScript and cookies on, and a progress bar while
 * pages load. Every link passes through the WebViewClient: mailto: links go to an email app, tel:
 * links go to the dialer, and all other links load in the same WebView. On a load error it shows a
 * local offline page, opens OfflineVologda and closes itself. A banner ad from the layout loads
 * with auto-refresh, which stops in onDestroy. Back presses walk the WebView history before
 * leaving the screen.
 */
package bud.work.pricefree;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.offline.OfflineVologda;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.utils.Logger;

public class Yoshkarola extends AppCompatActivity implements MaxAdViewAdListener {

    private MaxAdView adViewBanner;

    public ProgressBar progressBar;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);

        Window w = getWindow();
        WindowCompat.setDecorFitsSystemWindows(w, true);

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(w, w.getDecorView());
        insetsController.setAppearanceLightStatusBars(false);

        adViewBanner = findViewById(R.id.ad_view_banner);

        // The banner is set up before the WebView is configured. It needs only adViewBanner, which
        // is assigned just above.
        loadAd();

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web);

        CookieManager.getInstance().setAcceptCookie(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("https://stroyprice.example/contacts/stroy/raszenki/yoshkarola.php");
        webView.setWebViewClient(new WebViewClient() {
            // This String overload serves older Android versions. Newer ones call the
            // WebResourceRequest overload below, which applies the same three-way split.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urll) {
                if (urll.startsWith("mailto:")) {
                    Intent mIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(urll));
                    startActivitySafely(Yoshkarola.this, mIntent);
                } else if (urll.startsWith("tel:")) {
                    Intent mIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(urll));
                    startActivitySafely(Yoshkarola.this, mIntent);
                } else {
                    view.loadUrl(urll);
                }
                // Returning true stops the WebView's own handling. Ordinary links still open
                // because the else branch calls loadUrl itself.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url.toString().startsWith("mailto:")) {
                    Intent mIntent = new Intent(Intent.ACTION_SENDTO, url);
                    startActivitySafely(Yoshkarola.this, mIntent);
                } else if (url.toString().startsWith("tel:")) {
                    Intent mIntent = new Intent(Intent.ACTION_DIAL, url);
                    startActivitySafely(Yoshkarola.this, mIntent);
                } else {
                    view.loadUrl(url.toString());
                }
                return true;
            }

            // There is no @Override annotation, but the signature matches WebViewClient, so this
            // still replaces its onPageStarted.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Yoshkarola.this.progressBar.setVisibility(View.VISIBLE);
                Yoshkarola.this.setTitle("Загрузка...");
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the progress bar is hidden when a page finishes; the title set in
                // onPageStarted is left as it is.
                Yoshkarola.this.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The offline page is loaded before the switch, so the WebView shows something
                // while the new activity starts.
                Yoshkarola.this.webView.loadUrl("file:///android_asset/nointernet/offline2.html");
                Intent i = new Intent(Yoshkarola.this, OfflineVologda.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivitySafely(Yoshkarola.this, i);
                // finish removes this screen from the back stack, so pressing back from
                // OfflineVologda does not come back to the failed page.
                Yoshkarola.this.finish();
            }
        });
    }

    /**
     * Logs the call, then starts the activity; a null intent is ignored. An
     * ActivityNotFoundException is swallowed, so a mailto: or tel: link on a device with no email
     * or dialer app does nothing.
     */
    public static void startActivitySafely(Yoshkarola yoshkarola, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/Yoshkarola;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        try {
            yoshkarola.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device handles the intent.
        }
    }

    private void loadAd() {
        // The listener is set before loadAd, so the first load reports to this activity.
        // Auto-refresh keeps reloading the banner until onDestroy stops it.
        adViewBanner.setListener(this);
        adViewBanner.loadAd();

        adViewBanner.startAutoRefresh();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the WebView has history, and leaves the activity
        // only from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Auto-refresh is stopped before destroy, so no more refresh loads start once the activity
        // is going away.
        if (adViewBanner != null) {
            adViewBanner.stopAutoRefresh();
            adViewBanner.destroy();
        }
        super.onDestroy();
    }

    /**
     * These callbacks are required by MaxAdViewAdListener and do nothing here, so a failed banner
     * load leaves the view as it is.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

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
    public void onAdLoadFailed(String adUnitId, MaxError error) {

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
}
