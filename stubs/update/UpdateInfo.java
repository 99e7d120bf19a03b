// Stands for Play Core's AppUpdateInfo (the store's answer about an available update).
package update;

import android.app.PendingIntent;

public class UpdateInfo {
    public int availability;
    private final PendingIntent updateIntent;

    public UpdateInfo(int availability, PendingIntent updateIntent) {
        this.availability = availability;
        this.updateIntent = updateIntent;
    }

    // Every update type is allowed while an update is available (2) or already in progress (3).
    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return availability == 2 || availability == 3 ? updateIntent : null;
    }
}
