// Stand-in for Google AdMob's LoadAdError: no ad server here; the empty error of a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
