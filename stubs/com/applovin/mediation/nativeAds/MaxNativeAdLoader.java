// Stand-in for AppLovin MAX's MaxNativeAdLoader: no ad server here; a set ad unit id loads a blank native ad into the given (or a blank) view, an empty one fails; no revenue is reported and destroy has nothing to release.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(new MaxNativeAdView(context));
    }

    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            else listener.onNativeAdLoaded(view, new MaxAd(new MaxNativeAd()));
        });
    }

    public void destroy(MaxAd ad) {
    }
}
