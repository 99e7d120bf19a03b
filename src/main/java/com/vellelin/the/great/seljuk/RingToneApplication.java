/*
 * Prepares multidex, starts the AppLovin and Google Mobile Ads SDKs, registers a process-lifecycle
 * observer and loads an AppLovin MAX app-open ad. The ad unit id is read from the "tune"
 * preferences under "max_app_open", falling back to a string resource when none is stored. The
 * application listens to its own ad and loads another after the ad is hidden or fails to display.
 * appOpenAd stays null until onCreate runs.
 */
package com.vellelin.the.great.seljuk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.vellelin.islamic.ringtones.R;

import app.ui.AppOpenObserver;

public class RingToneApplication extends Application implements MaxAdListener {
    public static final int defaultState = 0;
    public MaxAppOpenAd appOpenAd;
    /**
     * Built with this instance during construction, but only attached to the process lifecycle in
     * onCreate, so it gets no lifecycle events before then.
     */
    public final LifecycleEventObserver lifecycleObserver = new AppOpenObserver(this);


    @Override
    public void attachBaseContext(Context base) {
        // MultiDex.install needs the base context, so it is called here after
        // super.attachBaseContext rather than in onCreate.
        super.attachBaseContext(base);
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // SafeDK instrumentation hooks
        Logger.d("SafeDK|SafeDK: App> Lcom/vellelin/the/great/seljuk/RingToneApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // The mediation provider is set before initializeSdk, so the SDK starts with MAX mediation
        // already chosen.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this );
        MobileAds.initialize(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        SharedPreferences prefs = getSharedPreferences("tune", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String defaultID = prefs.getString("max_app_open",getString(R.string.max_app_open));
        appOpenAd = new MaxAppOpenAd(defaultID, this );
        // The listener is set before loadAd, so the load callbacks reach this object.
        appOpenAd.setListener( this );
        appOpenAd.loadAd();
    }

    /**
     * Load results need no action here; a loaded ad just waits in appOpenAd.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

        // Starts loading a replacement as soon as the shown ad is dismissed.
        appOpenAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failure to display also requests a new ad, so the next show attempt does not reuse the
        // failed one.
        appOpenAd.loadAd();
    }
}
