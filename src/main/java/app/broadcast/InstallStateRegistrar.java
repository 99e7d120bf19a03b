/*
 * Listens for the Play Core install-status broadcast and wraps the integer status it carries in a
 * new InstallState. notifyListeners, inherited from ReceiverRegistrar, then delivers that object.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.play.core.install.InstallState;

import app.logging.Logger;

/** Turns each install-status broadcast into an InstallState for the registered listeners. */
public final class InstallStateRegistrar extends ReceiverRegistrar {
    public static final String ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
    public static final String EXTRA_INSTALL_STATUS = "install.status";

    public InstallStateRegistrar(Context context) {
        super(new Logger("InstallStateRegistrar"), new IntentFilter(ACTION_INSTALL_STATUS), context);
    }

    @Override
    public void handleBroadcast(Context context, Intent intent) {
        // A broadcast without the status extra gives status 0.
        notifyListeners(new InstallState(intent.getIntExtra(EXTRA_INSTALL_STATUS, 0)));
    }
}
