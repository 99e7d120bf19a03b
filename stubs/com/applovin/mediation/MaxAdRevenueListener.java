// Stand-in for AppLovin MAX's MaxAdRevenueListener: no ad server here, so no revenue is ever reported.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
