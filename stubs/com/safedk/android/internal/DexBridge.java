// Stand-in for SafeDK's DexBridge: the app-onCreate instrumentation hook, a no-op here since no SafeDK runtime is present.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
