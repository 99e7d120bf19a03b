/*
 * Abstract source of an Android Context plus an optional config Supplier that may be null.
 */
package app.proto;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class AppContextHolder {
    @Nullable
    public abstract Supplier getConfig();

    public abstract Context getContext();
}
