package com.google.firebase.ktx;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class BackgroundDispatcherFactory implements ComponentFactory<CoroutineDispatcher> {
  /**
   * Stateless shared instance, passed to the registrar as this component's factory.
   */
  public static final BackgroundDispatcherFactory INSTANCE = new BackgroundDispatcherFactory();

  @Override
  public CoroutineDispatcher create(ComponentContainer container) {
    // The Background qualifier must match the Executor dependency declared in the registrar.
    return ExecutorsKt.from(container.get(new Qualified<>(Background.class, Executor.class)));
  }
}
