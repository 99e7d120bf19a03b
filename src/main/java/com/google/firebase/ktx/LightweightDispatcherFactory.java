package com.google.firebase.ktx;

import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class LightweightDispatcherFactory implements ComponentFactory<CoroutineDispatcher> {
  public static final LightweightDispatcherFactory INSTANCE = new LightweightDispatcherFactory();

  @Override
  public CoroutineDispatcher create(ComponentContainer container) {
    // The Lightweight qualifier must match the Executor dependency declared in the registrar.
    return ExecutorsKt.from(container.get(new Qualified<>(Lightweight.class, Executor.class)));
  }
}
