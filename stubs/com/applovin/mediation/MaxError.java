// Stand-in for AppLovin MAX's MaxError: no ad server here; an empty error passed to the failure callbacks.
package com.applovin.mediation;

public class MaxError {
}
