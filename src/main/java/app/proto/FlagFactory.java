/*
 * Holds a Uri and two option flags. build returns this same object, so no separate build step
 * exists. createFlag boxes the boolean default into a new Flag carrying the given name.
 */
package app.proto;

import android.net.Uri;

public final class FlagFactory {
    public final Uri uri;
    // Two options the callers pass; nothing here reads them yet.
    public final boolean option1;
    public final boolean option2;

    public FlagFactory(Uri uri, boolean option1, boolean option2) {
        this.uri = uri;
        this.option1 = option1;
        this.option2 = option2;
    }

    public FlagFactory build() {
        return this;
    }

    public Flag createFlag(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }
}
