/*
 * Adapts the platform BroadcastReceiver callback to a ReceiverRegistrar. Each onReceive passes its
 * context and intent unchanged to the registrar's handleBroadcast, so the subclass does all the
 * handling.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands each broadcast it receives to its registrar. */
public final class RegistrarReceiver extends BroadcastReceiver {
    private final ReceiverRegistrar registrar;

    public RegistrarReceiver(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registrar.handleBroadcast(context, intent);
    }
}
