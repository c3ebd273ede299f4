/*
 * Shows the price page for another region in a WebView, with JavaScript and cookies on, below a
 * MAX banner in the shared city layout, and works the same way as the other city screens. Its
 * WebViewClient opens mailto: links in an email app and tel: links in the dialer, loads every
 * other link in place, and shows a progress bar during loading. A load error swaps in a bundled
 * offline page, starts the offline screen and finishes this one. Back walks the WebView history
 * first.
 */
package bud.work.pricefree;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bud.work.pricefree.offline.OfflineSmolensk;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.utils.Logger;

public class Astrahan extends AppCompatActivity implements MaxAdViewAdListener {
    public WebView webView;
    public ProgressBar progressBar;
    private MaxAdView adViewBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowCompat.setDecorFitsSystemWindows(window, true);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, decorView);
        insetsController.setAppearanceLightStatusBars(false);
        adViewBanner = findViewById(R.id.ad_view_banner);
        loadAd();

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.web);
        // The cookie setting applies through the process-wide CookieManager, not just this view.
        CookieManager.getInstance().setAcceptCookie(true);
        // LOAD_DEFAULT lets the HTTP cache headers decide between cached and network copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);

        String url = "https://prices.example/contacts/stroy/raszenki/astrahan.php";
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            // Called on API levels below 24; returning true after loadUrl keeps ordinary links
            // inside this WebView rather than opening a browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")){
                    Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivitySafely(Astrahan.this, i);
                } else if (url.startsWith("tel:")){
                    Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivitySafely(Astrahan.this, i);
                }else{
                    view.loadUrl(url);
                }

                return true;
            }

            // API 24 and newer variant with the same routing, taking the address from the request.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
                Uri url = request.getUrl();
                if (url.toString().startsWith("mailto:")) {
                    Intent i = new Intent(Intent.ACTION_SENDTO, url);
                    startActivitySafely(Astrahan.this, i);
                } else if (url.toString().startsWith("tel:")) {
                    Intent i = new Intent(Intent.ACTION_DIAL, url);
                    startActivitySafely(Astrahan.this, i);
                } else {
                    view.loadUrl(url.toString());
                }
                return true;

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner and loading title are shown when each navigation starts.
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
                // After showing the bundled offline page it opens OfflineSmolensk with CLEAR_TOP
                // and finishes, so Back does not come back to the failed page.
                webView.loadUrl("file:///android_asset/nointernet/offline2.html");
                //при помощи Intent указываем активити, которое будет запускать активити назначения
                Intent intent = new Intent(Astrahan.this, OfflineSmolensk.class);
                //запускаем активити назначения
                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivitySafely(Astrahan.this, intent);
                finish();
            }

        });


    }

    /**
     * Logs the call, skips a null intent and starts the activity, ignoring an intent that no
     * installed app can handle.
     */
    public static void startActivitySafely(Astrahan activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lbud/work/pricefree/Astrahan;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles this intent.
        }
    }

    /**
     * Sets the listener, requests the first banner and turns on automatic refresh, which onDestroy
     * stops.
     */
    private void loadAd()
    {
        // Рекламный блок MAX
        adViewBanner.setListener(this);
        adViewBanner.loadAd();
        adViewBanner.startAutoRefresh();
    }

    /**
     * The banner callbacks are empty; the banner view stays in the layout whatever the outcome.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
    }

    @Override
    public void onAdExpanded(@NonNull MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(@NonNull MaxAd maxAd) {
    }

    // Кнопка "назад" для веб контента
    @Override
    public void onBackPressed() {
        // Back leaves the activity only when the WebView has no earlier page.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Refresh is stopped before the view is destroyed.
        if (adViewBanner != null) {
            adViewBanner.stopAutoRefresh();
            adViewBanner.destroy();
        }
        super.onDestroy();
    }

}
