// Stands for Play Core's app-update component, which builds one AppUpdateManager and provides it.
package updatecore;

import update.AppUpdateManager;
import update.UpdateContext;

public final class UpdateComponent {
    public final Provider appUpdateManagerProvider;

    public UpdateComponent(UpdateContext updateContext) {
        AppUpdateManager manager = new AppUpdateManager(updateContext.context);
        appUpdateManagerProvider = () -> manager;
    }

    public interface Provider {
        Object provide();
    }
}
