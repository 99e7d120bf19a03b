/*
 * Abstract Main coroutine dispatcher that also implements Delay. It adds no state, so subclasses
 * provide dispatching and delay behaviour.
 */
package app.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherBase extends MainCoroutineDispatcher implements Delay {
    /**
     * The marker argument is ignored, so both constructors behave the same.
     */
    public MainDispatcherBase(DefaultConstructorMarker marker) {}

    public MainDispatcherBase() {}
}
