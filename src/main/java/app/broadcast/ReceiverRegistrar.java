/*
 * Keeps one broadcast receiver registered with the application context only while the listener set
 * is non-empty or the registered flag is set, and passes updates on to those listeners.
 * addListener and removeListener change the set under the object's lock and then call
 * updateReceiverRegistration. That method creates and registers a RegistrarReceiver for the stored
 * intent filter, or unregisters and drops it, to match the new state. notifyListeners calls each
 * listener with a payload, and subclasses supply handleBroadcast.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import app.logging.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ReceiverRegistrar {

  /**
   * A HashSet, so adding the same listener twice keeps one entry, and removing a listener that is
   * absent leaves the set unchanged.
   */
  public final Set<UpdateListener> listeners = new HashSet<>();
  public final Context appContext;
  public final IntentFilter intentFilter;
  public final Logger logger;
  @Nullable
  public RegistrarReceiver receiver;
  public volatile boolean registered;

  public ReceiverRegistrar(Logger logger, IntentFilter intentFilter, Context context) {
    this.receiver = null;
    this.registered = false;
    this.logger = logger;
    this.intentFilter = intentFilter;
    // The application context is preferred so the registration is held by the process-wide context
    // rather than, for example, an activity; if getApplicationContext returns null, the given
    // context is kept.
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != null) {
      context = applicationContext;
    }

    this.appContext = context;
  }

  public abstract void handleBroadcast(Context context, Intent intent);

  public final synchronized void addListener(UpdateListener listener) {
    this.logger.log("registerListener");
    if (listener == null) {
      // Null is rejected before the set is touched, so the registration state stays unchanged on
      // this path.
      throw new NullPointerException("Registered Play Core listener should not be null.");
    } else {
      this.listeners.add(listener);
      this.updateReceiverRegistration();
    }
  }

  /** Removing the last listener unregisters the receiver unless registration is forced. */
  public final synchronized void removeListener(UpdateListener listener) {
    this.logger.log("unregisterListener");
    this.listeners.remove(listener);
    this.updateReceiverRegistration();
  }

  /** Keeps the receiver registered while there are listeners or registration is forced. */
  public final void updateReceiverRegistration() {
    // Called from addListener and removeListener while they hold this object's lock. The registered
    // flag keeps the receiver alive even with no listeners.
    if ((this.registered || !this.listeners.isEmpty()) && this.receiver == null) {
      // The receiver == null check keeps the same filter from being registered twice; the new
      // receiver is given this registrar.
      this.receiver = new RegistrarReceiver(this);
      this.appContext.registerReceiver(this.receiver, this.intentFilter);
    }

    if (!this.registered && this.listeners.isEmpty() && this.receiver != null) {
      this.appContext.unregisterReceiver(this.receiver);
      // Cleared so that the next added listener triggers a fresh registration instead of being
      // skipped.
      this.receiver = null;
    }

  }

  public final synchronized void notifyListeners(Object callback) {
    // Iterates over a copy, so a listener that adds or removes listeners inside onUpdate cannot
    // break the loop; such changes apply from the next notification.
    Iterator iterator = (new HashSet<>(this.listeners)).iterator();

    while(iterator.hasNext()) {
      UpdateListener listener = (UpdateListener) iterator.next();
      listener.onUpdate(callback);
    }

  }
}
