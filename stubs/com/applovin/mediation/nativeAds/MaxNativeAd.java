// Stand-in for AppLovin MAX's MaxNativeAd: no ad server here; a blank native ad with no media, so its aspect ratio is 0.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public float getMediaContentAspectRatio() {
        return 0f;
    }
}
