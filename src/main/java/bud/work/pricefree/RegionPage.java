package bud.work.pricefree;

import android.app.Activity;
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

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/**
 * A region's online price page, as the region screens show it: the page in a WebView under a
 * progress bar and a banner, mail and phone links handed to their apps, Back through the page
 * history. When the page fails, the offline page is shown, the region's offline menu opens and
 * this screen finishes. Each region names only its page and its offline menu.
 */
public abstract class RegionPage extends AppCompatActivity implements MaxAdViewAdListener {

    private final String page;
    private final Class<? extends Activity> offline;
    private MaxAdView adViewBanner;
    public ProgressBar progressBar;
    public WebView webView;

    /**
     * @param page    the page name, e.g. "barnaul" for .../raszenki/barnaul.php
     * @param offline the offline menu opened when the page fails
     */
    protected RegionPage(String page, Class<? extends Activity> offline) {
        this.page = page;
        this.offline = offline;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(false);

        adViewBanner = findViewById(R.id.ad_view_banner);
        loadAd();

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web);
        CookieManager.getInstance().setAcceptCookie(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://prices.example/contacts/stroy/raszenki/" + page + ".php");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return open(view, Uri.parse(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return open(view, request.getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                setTitle("Загрузка...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The offline page is shown at once, then the offline menu replaces this screen;
                // finish() keeps Back from returning to the failed page.
                webView.loadUrl("file:///android_asset/nointernet/offline2.html");
                Intent intent = new Intent(RegionPage.this, offline);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /** mailto opens a mail app, tel the dialer; every other link loads in this view. */
    private boolean open(WebView view, Uri url) {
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

    private void loadAd() {
        adViewBanner.setListener(this);
        adViewBanner.loadAd();
        adViewBanner.startAutoRefresh();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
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
