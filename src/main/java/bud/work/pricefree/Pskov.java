/*
 * Shows one remote price page in a WebView, with a banner ad that keeps refreshing itself.
 * onCreate sets up the window, starts the banner, turns on cookies and JavaScript, loads the page
 * and then attaches a WebViewClient. That client sends mailto: and tel: links to other apps, keeps
 * every other link inside the WebView, and drives the progress bar. On a load error it opens the
 * offline screen and closes this one. Back steps through web history first, and onDestroy tears
 * the banner down.
 */
package bud.work.pricefree;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.offline.OfflineVologda;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class Pskov extends AppCompatActivity implements MaxAdViewAdListener {

    public WebView webView;
    public ProgressBar progressBar;
    private MaxAdView adViewBanner;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);

        // Content stays inside the system bars, and passing false asks for light status-bar icons,
        // which suit a dark bar background.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        // The banner must be assigned before loadAd runs, because loadAd calls methods on it
        // straight away.
        adViewBanner = findViewById(R.id.ad_view_banner);
        loadAd();

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web);
        // Cookies are enabled for the whole process through the shared CookieManager, so the
        // loaded site can keep its session between pages.
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://prices.example/contacts/stroy/raszenki/pskov.php");

        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never navigates by itself; ordinary links are
                // reloaded explicitly in the else branch, and mail or phone links leave the page
                // unchanged.
                try {
                    if (url.startsWith("mailto:")) {
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    } else if (url.startsWith("tel:")) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    } else {
                        view.loadUrl(url);
                    }
                } catch (ActivityNotFoundException e) {
                    // No app on this device handles the link.
                }
                return true;
            }

            // Newer platforms call this request-based variant, and older ones call the String
            // variant above; both branch the same way.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();
                try {
                    if (url.toString().startsWith("mailto:")) {
                        startActivity(new Intent(Intent.ACTION_SENDTO, url));
                    } else if (url.toString().startsWith("tel:")) {
                        startActivity(new Intent(Intent.ACTION_DIAL, url));
                    } else {
                        view.loadUrl(url.toString());
                    }
                } catch (ActivityNotFoundException e) {
                    // No app on this device handles the link.
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                // Every navigation start, including those started from the link handlers, shows
                // the spinner and sets this title.
                setTitle("Загрузка...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(@NonNull WebView view, int errorCode, String description, String failingUrl) {
                // The bundled offline page is loaded first. OfflineVologda then starts with
                // CLEAR_TOP, which removes any activities above an existing copy of it, and
                // finish() keeps Back from returning to this failed page.
                webView.loadUrl("file:///android_asset/nointernet/offline2.html");
                Intent intent = new Intent(Pskov.this, OfflineVologda.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

        });
    }

    /**
     * The listener is set before the first request so that callbacks from that load reach this
     * activity.
     */
    private void loadAd() {
        adViewBanner.setListener(this);
        adViewBanner.loadAd();
        adViewBanner.startAutoRefresh();
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first, and only closes the activity once there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before the banner field was assigned; refresh
        // stops before destroy so no new request starts on a released view.
        if (adViewBanner != null) {
            adViewBanner.stopAutoRefresh();
            adViewBanner.destroy();
        }
        super.onDestroy();
    }

    /**
     * Every listener callback is empty, so load and display failures have no effect and the banner
     * just keeps its auto-refresh schedule.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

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
}
