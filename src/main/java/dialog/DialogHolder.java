/*
 * Holds an activity together with an AlertDialog.Builder made from it; dialog stays null until
 * some caller assigns it.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/** The exit dialog of an activity: its builder, and the dialog once the activity creates it. */
public class DialogHolder {
    public final Activity activity;
    public final Context context;
    public final AlertDialog.Builder builder;
    public AlertDialog dialog;

    public DialogHolder(Activity activity) {
        this.activity = activity;
        // The activity itself serves as the Context; there is no separate application context.
        this.context = activity;
        this.builder = new AlertDialog.Builder(activity);
    }
}
