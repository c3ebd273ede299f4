// Stand-in for AppLovin MAX (an ad service, not rebuilt): the ad formats the app names.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat MREC = new MaxAdFormat();

    private MaxAdFormat() {
    }
}
