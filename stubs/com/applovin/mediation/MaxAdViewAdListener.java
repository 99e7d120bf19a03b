// Stand-in for AppLovin MAX's MaxAdViewAdListener: no ad server here; banner callbacks, adding expand/collapse.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
