/*
 * Single-method callback whose update arrives as a plain Object, so a listener must cast it to the
 * type its registrar sends.
 */
package app.broadcast;

/** Receives each update a ReceiverRegistrar passes on. */
public interface UpdateListener {
    void onUpdate(Object update);
}
