/*
 * Shows a remote price page in a WebView beneath an auto-refreshing banner ad, keeping navigation
 * inside the WebView except for mailto: and tel: links, which launchIntent hands to other apps.
 * onCreate sets things up in a fixed order: window setup, banner load, view lookup, cookie and
 * JavaScript settings, the first page load, then the WebViewClient. That client shows progressBar
 * while a page loads and hides it when the page finishes. When a load fails, it shows a bundled
 * offline page, opens OfflineTula and finishes this activity. Back walks the WebView history
 * before leaving, and onDestroy tears the banner down.
 */
package bud.work.pricefree;

import android.content.ActivityNotFoundException;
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
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.offline.OfflineTula;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.utils.Logger;

/**
 * loadAd registers this activity on the banner; all eight listener callbacks below are empty.
 */
public class Tver extends AppCompatActivity implements MaxAdViewAdListener {

    private MaxAdView adViewBanner;
    /**
     * Null until onCreate looks them up; the WebViewClient reads them through Tver.this.
     */
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);

        // Content stays inside the system bars, and false requests light status-bar icons.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        adViewBanner = findViewById(R.id.ad_view_banner);
        loadAd();

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web);

        // Cookies are accepted app-wide via the shared CookieManager, and JavaScript is enabled.
        CookieManager.getInstance().setAcceptCookie(true);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);

        webView.loadUrl("https://prices.example/contacts/stroy/raszenki/tver.php");

        webView.setWebViewClient(new WebViewClient() {
            // Older platforms call this String overload; every branch returns true, so the WebView
            // never navigates by itself and other URLs are reloaded here with loadUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {
                    Tver.launchIntent(Tver.this, new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                } else if (url.startsWith("tel:")) {
                    Tver.launchIntent(Tver.this, new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            // Newer platforms call this overload with the same rule, e.g. tel:+1234 opens the
            // dialer through ACTION_DIAL without placing a call.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Uri uri = webResourceRequest.getUrl();
                if (uri.toString().startsWith("mailto:")) {
                    Tver.launchIntent(Tver.this, new Intent(Intent.ACTION_SENDTO, uri));
                } else if (uri.toString().startsWith("tel:")) {
                    Tver.launchIntent(Tver.this, new Intent(Intent.ACTION_DIAL, uri));
                } else {
                    webView.loadUrl(uri.toString());
                }
                return true;
            }

            // Each page start shows the spinner and a loading title; onPageFinished hides the
            // spinner.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Tver.this.progressBar.setVisibility(View.VISIBLE);
                Tver.this.setTitle("Загрузка...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Tver.this.progressBar.setVisibility(View.GONE);
            }

            // On newer platforms the request-based error callback forwards here by default only
            // for main-frame failures, so a broken image does not trigger the fallback.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The offline page is shown, the offline activity started, and this one finished
                // so it leaves the back stack.
                Tver.this.webView.loadUrl("file:///android_asset/nointernet/offline2.html");
                Intent intent = new Intent(Tver.this, OfflineTula.class);
                // setFlags replaces any flags already on the intent, so this is the only flag set.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Tver.launchIntent(Tver.this, intent);
                Tver.this.finish();
            }

        });
    }

    /**
     * Skips a null intent and ignores ActivityNotFoundException, so a tel: link on a device with
     * no dialer changes nothing.
     */
    public static void launchIntent(Tver activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/Tver;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on this device handles the intent.
            }
        }
    }

    private void loadAd() {
        adViewBanner.setListener(this);
        adViewBanner.loadAd();
        adViewBanner.startAutoRefresh();
    }

    @Override
    public void onBackPressed() {
        // After two followed links, two presses return to the first page and a third leaves the
        // activity.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {

        // Refresh stops before the banner is destroyed, both ahead of super.onDestroy().
        if (adViewBanner != null) {
            adViewBanner.stopAutoRefresh();
            adViewBanner.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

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
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
