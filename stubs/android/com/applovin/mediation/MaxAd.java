// Stand-in for AppLovin MAX (an ad service, not rebuilt): a loaded ad. Nothing ever fills here.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();
}
