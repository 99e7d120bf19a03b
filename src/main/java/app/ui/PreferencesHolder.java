/*
 * Opens the private tune preferences for a context and keeps one editor on them; writes through
 * editor persist only after apply or commit.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHolder {
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PreferencesHolder(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("tune", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

}
