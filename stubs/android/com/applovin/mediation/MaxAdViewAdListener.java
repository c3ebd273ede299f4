// Stand-in for AppLovin MAX (an ad service, not rebuilt): banner callbacks; the stand-in never calls them.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
