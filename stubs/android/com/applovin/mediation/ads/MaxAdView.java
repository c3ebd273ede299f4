// Stand-in for AppLovin MAX (an ad service, not rebuilt): an empty banner view that never fills.
package com.applovin.mediation.ads;

import android.app.ActivityThread;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Unlike AppLovin MAX, loadAd and setListener do nothing in this stub, so no ad ever loads.
 */
public class MaxAdView extends FrameLayout {
    private String adUnitId;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format) {
        super(ActivityThread.currentApplication());
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
    }

    public void loadAd() {
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void destroy() {
    }
}
