/*
 * Every call goes through Log.i, so all messages are written at info priority under the one tag.
 */
package app.logging;

import android.util.Log;

/** Writes messages to the Android log under one tag. */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }
}
