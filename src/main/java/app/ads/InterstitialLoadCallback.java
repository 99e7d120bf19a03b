/*
 * Receives the AdMob interstitial load result for an AdManager. On success it stores the ad in
 * admobInterstitial and attaches an InterstitialShowCallback, which clears the field after
 * dismissal or a failed show. On failure it sets the field to null, so a null value means no AdMob
 * ad is ready.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final AdManager manager;
        public InterstitialLoadCallback(AdManager manager) {
            this.manager = manager;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            this.manager.admobInterstitial = interstitialAd;
            this.manager.admobInterstitial.setFullScreenContentCallback(
                    new InterstitialShowCallback(this)
            );
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            this.manager.admobInterstitial = null;
        }
    }
