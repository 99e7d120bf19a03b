package com.google.firebase.ktx;

import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class BlockingDispatcherFactory implements ComponentFactory<CoroutineDispatcher> {
  public static final BlockingDispatcherFactory INSTANCE = new BlockingDispatcherFactory();

  @Override
  public CoroutineDispatcher create(ComponentContainer container) {
    // The Blocking qualifier must match the Executor dependency declared in the registrar.
    return ExecutorsKt.from(container.get(new Qualified<>(Blocking.class, Executor.class)));
  }
}
