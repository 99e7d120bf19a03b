// Stands for Play Core's AppUpdateManager implementation, talking to an app store that has no update to offer.
package update;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import app.broadcast.InstallStateRegistrar;
import app.broadcast.UpdateListener;
import tasks.Task;

public class AppUpdateManager implements UpdateManager {
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final String ACTION_COMPLETE_UPDATE = "update.action.COMPLETE_UPDATE";
    private final Context context;
    private final InstallStateRegistrar registrar;
    private int availability = 1;

    public AppUpdateManager(Context context) {
        this.context = context;
        this.registrar = new InstallStateRegistrar(context);
    }

    /** For tests only: sets the availability the store answers with (1, no update, by default). */
    public void setAvailability(int availability) {
        this.availability = availability;
    }

    /**
     * Answers at once with the availability set here, where Play Core asks the Play Store.
     */
    public Task getAppUpdateInfo() {
        Intent updateScreen = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())).setPackage(STORE_PACKAGE);
        return new Task(new UpdateInfo(availability, PendingIntent.getActivity(context, 0, updateScreen, PendingIntent.FLAG_IMMUTABLE)));
    }

    public void registerListener(UpdateListener listener) {
        registrar.addListener(listener);
    }

    public void unregisterListener(UpdateListener listener) {
        registrar.removeListener(listener);
    }

    @Override
    public void completeUpdate() {
        context.sendBroadcast(new Intent(ACTION_COMPLETE_UPDATE).setPackage(STORE_PACKAGE).putExtra("package", context.getPackageName()));
    }

    /**
     * Returns nothing and has no null check, while Play Core returns false when the update type
     * isn't allowed.
     */
    @Override
    public void startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.getUpdateIntent(UpdateOptions.defaultOptions(type)).getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
