// Example (not a stand-in): runs FirebaseCommonKtxRegistrar in Firebase's component runtime beside four named executors and prints what its components give.
package com.google.firebase.ktx;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ComponentsExample {
    public static void main(String[] args) throws Exception {
        // One Executor per qualifier; each runs its work on a new thread named after the qualifier.
        List<Class<? extends Annotation>> qualifiers =
                Arrays.asList(Background.class, Blocking.class, Lightweight.class, UiThread.class);
        ComponentRuntime.Builder runtime = ComponentRuntime.builder(Runnable::run)
                .addComponentRegistrar(new FirebaseCommonKtxRegistrar());
        for (Class<? extends Annotation> q : qualifiers) {
            Executor executor = work -> new Thread(work, q.getSimpleName() + "-thread").start();
            runtime.addComponent(Component.of(executor, new Qualified<>(q, Executor.class)));
        }
        ComponentRuntime container = runtime.build();

        Component<?> version = new FirebaseCommonKtxRegistrar().getComponents().get(0);
        System.out.println("library version: " + version.getFactory().create(container));
        for (Class<? extends Annotation> q : qualifiers) {
            CoroutineDispatcher dispatcher = container.get(new Qualified<>(q, CoroutineDispatcher.class));
            CompletableFuture<String> seen = new CompletableFuture<>();
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> seen.complete(Thread.currentThread().getName()));
            System.out.println("dispatcher " + q.getSimpleName() + ": work ran on " + seen.get());
        }
    }
}
