/*
 * Receives the result of an update info request and, depending on kind, starts the update flow
 * through UpdateManager with the stored activity and flow type 0. Kind 0 acts only on availability
 * 3. Any other kind needs availability 2 and a non-null update intent for the default options of
 * type 0.
 */
package app.ui;

import android.app.Activity;
import android.content.IntentSender;

import tasks.SuccessListener;

import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateOptions;

public final class UpdateResultListener implements SuccessListener {
    public final UpdateManager updateManager;
    public final Activity activity;
    public final int kind;
    public UpdateResultListener(UpdateManager updateManager, Activity activity,int kind) {
        this.kind=kind;
        this.updateManager = updateManager;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object value) {
        // 302 is the request code passed to the update flow.
        switch (kind){
            case 0:{
                if (((UpdateInfo) value).availability == 3) {
                    try {
                        updateManager.startUpdateFlow((UpdateInfo) value, 0, activity, 302);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is only printed, so no update starts and the caller is
                        // not told.
                        e.printStackTrace();
                    }
                }
                break;
            }
            default:{
                if (((UpdateInfo) value).availability == 2) {
                    // The intent check keeps startUpdateFlow from being called when no flow is
                    // available for those options.
                    if ( (((UpdateInfo) value).getUpdateIntent( UpdateOptions.defaultOptions(0)) != null)) {
                        try {
                            updateManager.startUpdateFlow((UpdateInfo) value, 0, activity, 302);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
    }
}
