/*
 * Firebase component factory. When the container asks for a CoroutineDispatcher, create fetches
 * the Executor registered under the stored qualifier annotation and wraps it with
 * ExecutorsKt.from, so coroutines on that dispatcher run on that executor.
 */
package com.google.firebase.ktx;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Builds a dispatcher that runs work on the Executor with the given qualifier. */
public final class ExecutorDispatcherFactory implements ComponentFactory<CoroutineDispatcher> {
  private final Class<? extends Annotation> qualifier;

  /**
   * Each factory serves one qualifier annotation class, fixed at construction.
   */
  public ExecutorDispatcherFactory(Class<? extends Annotation> qualifier) {
    this.qualifier = qualifier;
  }

  @Override
  public CoroutineDispatcher create(ComponentContainer container) {
    // The qualifier must match the Executor dependency declared in the registrar.
    return ExecutorsKt.from(container.get(new Qualified<>(qualifier, Executor.class)));
  }
}
