// Stand-in for Google AdMob's MobileAds: no ad server here, so initialize has nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
