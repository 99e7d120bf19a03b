/*
 * Verifies that FirebaseCommonKtxRegistrar gives, for each of four concurrency qualifiers, a
 * CoroutineDispatcher that hands work to the Executor registered under the same qualifier, and
 * that its first component is the library-version entry. The runtime is built with a direct
 * executor plus stub executors that log their qualifier before running work, so each dispatch
 * leaves a two-entry trace.
 */
package com.google.firebase.ktx;

import static org.junit.Assert.assertEquals;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import org.junit.Test;

public class FirebaseCommonKtxRegistrarTest {

    @Test
    public void eachDispatcherRunsWorkOnItsOwnQualifiersExecutor() {
        List<Object> ran = new ArrayList<>();
        List<Class<? extends Annotation>> qualifiers =
                List.of(Background.class, Blocking.class, Lightweight.class, UiThread.class);
        // Runnable::run makes the runtime's own executor run work synchronously on the calling
        // thread.
        ComponentRuntime.Builder builder = ComponentRuntime.builder(Runnable::run)
                .addComponentRegistrar(new FirebaseCommonKtxRegistrar());
        for (Class<? extends Annotation> q : qualifiers) {
            // Each stub records its qualifier and then runs the work inline, so the trace shows
            // which executor received it.
            Executor executor = work -> {
                ran.add(q);
                work.run();
            };
            builder.addComponent(Component.of(executor, new Qualified<>(q, Executor.class)));
        }
        ComponentRuntime runtime = builder.build();

        for (Class<? extends Annotation> q : qualifiers) {
            // Cleared for each qualifier so the assertion sees only this dispatch; for Blocking
            // the expected trace is [Blocking.class, "work"].
            ran.clear();
            CoroutineDispatcher dispatcher = runtime.get(new Qualified<>(q, CoroutineDispatcher.class));
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("work"));
            assertEquals(List.of(q, "work"), ran);
        }
    }

    @Test
    public void libraryVersionComponentIsFireCoreKtx() {
        Component<?> version = new FirebaseCommonKtxRegistrar().getComponents().get(0);
        // The factory is called with a null container; the expected string fixes both the library
        // name and the unspecified version.
        assertEquals("LibraryVersion{libraryName=fire-core-ktx, version=unspecified}",
                String.valueOf(version.getFactory().create(null)));
    }
}
