// Stand-in for AppLovin MAX's MaxInterstitialAd: no ad server here; a load succeeds with a blank ad for a set ad unit id and fails for an empty one.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Only loading is imitated: unlike the SDK class, this stub has no isReady or showAd.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) listener.onAdLoadFailed(adUnitId, new MaxError());
            else listener.onAdLoaded(new MaxAd(null));
        });
    }
}
