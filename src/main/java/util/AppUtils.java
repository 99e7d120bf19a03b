/*
 * Static helpers: a check that every storage permission in PERMISSIONS is granted, a request for
 * all of them, and a close that keeps an earlier exception as the primary one.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.io.IOException;

/** Storage permission check and request, and closing a stream after a possible failure. */
public final class AppUtils {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPermissions(Activity activity) {
        for (String permission : PERMISSIONS) {
            // Returns false at the first permission that is not granted, so true needs both
            // permissions.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity) {
        // Request code 1 is the code that onRequestPermissionsResult receives for this request.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
    }

    /** Closes the stream; a failure while closing is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            // With no earlier failure, an exception from close goes straight to the caller.
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            // With an earlier failure, the close exception is attached to it rather than thrown,
            // so cause stays the exception to report.
            cause.addSuppressed(t);
        }
    }
}
