/*
 * Handles coroutine exceptions only on SDK levels 26 and 27. There it passes each exception to the
 * thread's uncaught-exception pre-handler, fetched by reflection through Thread's static
 * getUncaughtExceptionPreHandler. The reflective Method is looked up once and cached in
 * _preHandler. The handler is registered under CoroutineExceptionHandler.Key, so the coroutine
 * context finds it as the exception handler.
 */
package app.exception;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    /**
     * Holds this as a "not yet looked up" marker, then the cached Method, or null when the lookup
     * failed. Being volatile, concurrent first calls at worst repeat the lookup.
     */
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Covers SDK 26 and 27 only. On every other level the method returns without doing
        // anything.
        boolean isAndroidO = 26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28;
        if (!isAndroidO) {
            return;
        }
        Object cached = _preHandler;
        Thread.UncaughtExceptionHandler handler = null;
        Method method;
        if (cached != this) {
            method = (Method) cached;
        } else {
            // look up the hidden pre-handler getter once and cache it (null when unusable)
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // Only a public static method is kept, because it is invoked below with a null
                // receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable th) {
                method = null;
            }
            _preHandler = method;
        }
        Object preHandler;
        if (method != null) {
            try {
                preHandler = method.invoke(null);
            } catch (ReflectiveOperationException e) {
                // handleException throws no checked exception: a failing getter goes on unchecked.
                throw new IllegalStateException(e);
            }
        } else {
            preHandler = null;
        }
        // A null result fails instanceof, so no handler is called.
        if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler) preHandler;
        }
        if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }
}
