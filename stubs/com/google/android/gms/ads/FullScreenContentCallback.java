// Stand-in for Google AdMob's FullScreenContentCallback: no ad server here; full-screen ad callbacks with empty defaults.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
