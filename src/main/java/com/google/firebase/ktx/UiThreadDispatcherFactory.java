package com.google.firebase.ktx;

import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class UiThreadDispatcherFactory implements ComponentFactory<CoroutineDispatcher> {
  public static final UiThreadDispatcherFactory INSTANCE = new UiThreadDispatcherFactory();

  @Override
  public CoroutineDispatcher create(ComponentContainer container) {
    // The UiThread qualifier must match the Executor dependency declared in the registrar.
    return ExecutorsKt.from(container.get(new Qualified<>(UiThread.class, Executor.class)));
  }
}
