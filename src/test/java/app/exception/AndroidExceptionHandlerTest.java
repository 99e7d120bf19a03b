/*
 * Tests AndroidExceptionHandler as found through ServiceLoader. handleAt fakes
 * Build.VERSION.SDK_INT, calls handleException and reads the private _preHandler field. The tests
 * show three things: outside API 26 and 27 the field still holds the handler itself; on those
 * levels a failed lookup stores null and forwards nothing; and a stored Method is used to forward
 * the exception.
 */
package app.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidExceptionHandlerTest {
    /**
     * Static, so that preHandler, which is reached as a static method through reflection, can add
     * to it.
     */
    private static final List<Throwable> forwarded = new ArrayList<>();

    /** Plays a found Thread.getUncaughtExceptionPreHandler. */
    public static Thread.UncaughtExceptionHandler preHandler() {
        // Per the last test, the handler calls this method and passes the exception to the
        // returned handler, so the exception lands in forwarded.
        return (thread, e) -> forwarded.add(e);
    }

    private static AndroidExceptionHandler load() {
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class)) {
            if (handler instanceof AndroidExceptionHandler) {
                return (AndroidExceptionHandler) handler;
            }
        }
        // Fails the test when the service registration does not yield this handler.
        throw new AssertionError("AndroidExceptionHandler is not registered");
    }

    private static Object handleAt(int sdk, AndroidExceptionHandler handler, Throwable e)
            throws Exception {
        int saved = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is set through reflection; the finally block
        // restores it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            handler.handleException(handler, e);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", saved);
        }
        // The field shows what the handler cached. It holds the handler itself while no lookup has
        // run, and null after a failed lookup.
        return ReflectionHelpers.getField(handler, "_preHandler");
    }

    @Test
    public void outsideApi26To27ReturnsAtOnce() throws Exception {
        AndroidExceptionHandler handler = load();
        // 25 lies below the 26 to 27 range, and 28 and 35 lie above it; on each, the field still
        // holding the handler shows that no lookup ran.
        for (int sdk : new int[] {35, 25, 28}) {
            assertSame("API " + sdk, handler, handleAt(sdk, handler, new RuntimeException()));
        }
    }

    @Test
    public void onApi26And27LookupFindsNothingCachesNullAndForwardsNothing() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        // Any exception forwarded to the default handler would be collected here instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            for (int sdk : new int[] {26, 27}) {
                // Each level loads anew, because every ServiceLoader.load call makes fresh
                // provider instances with nothing cached yet.
                AndroidExceptionHandler handler = load();
                handleAt(sdk, handler, new RuntimeException());
                // The second call on the same instance must read the cached null and still forward
                // nothing.
                assertNull("API " + sdk, handleAt(sdk, handler, new RuntimeException()));
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
        assertEquals(List.of(), uncaught);
    }

    @Test
    public void cachedPreHandlerGetsTheException() throws Exception {
        AndroidExceptionHandler handler = load();
        // Storing a Method makes the handler take the cached path without any lookup.
        ReflectionHelpers.setField(handler, "_preHandler",
                AndroidExceptionHandlerTest.class.getMethod("preHandler"));
        RuntimeException e = new RuntimeException();
        handleAt(27, handler, e);
        assertEquals(List.of(e), forwarded);
    }
}
