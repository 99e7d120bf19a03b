// Stands for Play Core's AppUpdateManager interface (in-app updates).
package update;

import android.app.Activity;
import android.content.IntentSender;

public interface UpdateManager {
    void completeUpdate();

    void startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException;
}
