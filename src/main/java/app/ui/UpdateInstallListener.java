/*
 * Watches install state updates. Once the state code is 11, it shows a persistent snackbar whose
 * action, a ClickActionListener of kind 0, tells the UpdateManager to complete the update. Any
 * other state only logs an error line.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.vellelin.islamic.ringtones.R;

import app.broadcast.UpdateListener;

import update.UpdateManager;

public final class UpdateInstallListener implements UpdateListener {
    public final Activity activity;
    public final UpdateManager updateManager;

    public UpdateInstallListener(Activity activity, UpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public final void onUpdate(Object updateState) {
        Activity activity = this.activity;
        UpdateManager updateManager = this.updateManager;
        // 11: the update has been downloaded and can be installed
        if (((InstallState) updateState).c() == 11) {


            // The snackbar is anchored to the activity's root content view, so it appears over
            // whatever layout the screen shows.
            View view = activity.findViewById(android.R.id.content);
            String text= activity.getString(R.string.in_app_snack_bar_message);
            // LENGTH_INDEFINITE keeps the snackbar until its action is used or it is dismissed.
            Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
            String theCaption = activity.getString(R.string.in_app_snack_bar_action_title);
            View.OnClickListener theListener = new ClickActionListener(updateManager);
            snackbar.setAction(theCaption, theListener);
            // getColor is called without a theme, so the action text takes the plain purple_200
            // resource value.
            int actionColor = activity.getResources().getColor(R.color.purple_200);
            snackbar.setActionTextColor(actionColor);
            snackbar.show();
        } else Log.e("UPDATE", "Not downloaded yet");
    }
}
