// Stand-in for Google AdMob's AdError: no ad server here; an empty error passed to the failure callbacks.
package com.google.android.gms.ads;

public class AdError {
}
