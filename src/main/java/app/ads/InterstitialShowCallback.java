package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the manager's AdMob interstitial once it is dismissed or fails to show, so the same ad
 * object is not kept for another show.
 */
public class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loader;

    public InterstitialShowCallback(InterstitialLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        loader.manager.admobInterstitial = null;
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        loader.manager.admobInterstitial = null;
    }
}
