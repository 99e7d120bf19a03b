/*
 * Builds a Uri with the content scheme and the given authority, and with no path, query or
 * fragment.
 */
package app.proto;

import android.net.Uri;

public final class UriFactory {
    public static Uri contentUri(String authority) {
        return new Uri.Builder().scheme("content").authority(authority).build();
    }
}
