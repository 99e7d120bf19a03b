/*
 * Registers, with the Firebase component runtime, a library-version entry and four
 * CoroutineDispatcher components, one per executor qualifier: Background, Lightweight, Blocking
 * and UiThread. Each dispatcher component declares a required dependency on the Executor that
 * carries the same qualifier, so the runtime must be able to supply that executor for the
 * component to resolve. Its factory is given that same annotation class.
 */
package com.google.firebase.ktx;

import androidx.annotation.Keep;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineDispatcher;

@Keep
public final class FirebaseCommonKtxRegistrar implements ComponentRegistrar {

  /**
   * Returns a fixed-size list built by Kotlin's listOf. The version entry comes first, then the
   * dispatchers in the order Background, Lightweight, Blocking, UiThread; a qualifier missing from
   * the Executor side leaves its required dependency unmet.
   */
  @Override
  public List<Component<?>> getComponents() {
    // Four components, each keyed by a qualifier paired with CoroutineDispatcher. Each one needs
    // the Executor with that same qualifier and is built by a dispatcher factory for it.
    return CollectionsKt.listOf(
        LibraryVersionComponent.create("fire-core-ktx", "unspecified"),
        Component.builder(new Qualified<>(Background.class, CoroutineDispatcher.class))
            .add(Dependency.required(new Qualified<>(Background.class, Executor.class)))
            .factory(new ExecutorDispatcherFactory(Background.class))
            .build(),
        Component.builder(new Qualified<>(Lightweight.class, CoroutineDispatcher.class))
            .add(Dependency.required(new Qualified<>(Lightweight.class, Executor.class)))
            .factory(new ExecutorDispatcherFactory(Lightweight.class))
            .build(),
        Component.builder(new Qualified<>(Blocking.class, CoroutineDispatcher.class))
            .add(Dependency.required(new Qualified<>(Blocking.class, Executor.class)))
            .factory(new ExecutorDispatcherFactory(Blocking.class))
            .build(),
        Component.builder(new Qualified<>(UiThread.class, CoroutineDispatcher.class))
            .add(Dependency.required(new Qualified<>(UiThread.class, Executor.class)))
            .factory(new ExecutorDispatcherFactory(UiThread.class))
            .build());
  }
}
