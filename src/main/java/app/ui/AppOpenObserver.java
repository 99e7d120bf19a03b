/*
 * Shows or loads the application's app open ad on lifecycle events. At each start event, once the
 * ad object exists and the ad SDK is initialized, a ready ad is shown with the ad unit id read
 * from preferences. An ad that is not ready is asked to load, so a later start can show it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.RingToneApplication;

import java.util.Objects;

public final class AppOpenObserver implements LifecycleEventObserver {
    public final RingToneApplication application;
    public AppOpenObserver(RingToneApplication application){
        this.application=application;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        RingToneApplication this$0 = application;
        // Fails fast with a NullPointerException if the observer was built without an application.
        Objects.requireNonNull(this$0);
        // On app start, show the app open ad if ready, otherwise load it.
        if (event == Lifecycle.Event.ON_START && this$0.appOpenAd != null && AppLovinSdk.getInstance(this$0).isInitialized()) {
            if (this$0.appOpenAd.isReady()) {
                MaxAppOpenAd maxAppOpenAd = this$0.appOpenAd;
                SharedPreferences sp = this$0.getSharedPreferences("tune", Context.MODE_PRIVATE);
                sp.edit();
                // The unit id stored under max_app_open in the tune preferences wins; the string
                // resource is used only when that key is absent.
                String unit = sp.getString("max_app_open",this$0.getString(R.string.max_app_open));
                maxAppOpenAd.showAd(unit);
            } else {
                this$0.appOpenAd.loadAd();
            }
        }
    }
}
