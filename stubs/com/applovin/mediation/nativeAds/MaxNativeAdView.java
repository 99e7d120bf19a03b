// Stand-in for AppLovin MAX's MaxNativeAdView: no ad server here; the binder's layout inflated into a FrameLayout, left unfilled (blank ad).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        this(context);
        LayoutInflater.from(context).inflate(binder.layoutId, this);
    }

    MaxNativeAdView(Context context) {
        super(context);
    }
}
