// Stand-in for AppLovin's AppLovinSdk: no ad server here; one shared instance that only records that it was initialized.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Initialization finishes at once here, whereas the SDK finishes asynchronously, so
     * isInitialized can be false right after the call.
     */
    public static void initializeSdk(Context context) {
        INSTANCE.initialized = true;
    }

    public void setMediationProvider(String provider) {
    }

    public boolean isInitialized() {
        return initialized;
    }
}
