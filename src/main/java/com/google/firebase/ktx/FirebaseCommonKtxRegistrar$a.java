package com.google.firebase.ktx;

import d3.a_2;

import e3.d_2;
import e3.f_2;
import e3.t_2;

import java.util.concurrent.Executor;

public final class FirebaseCommonKtxRegistrar$a<T> implements f_2 {
  /**
   * Stateless shared instance, passed to the registrar as this component's factory.
   */
  public static final FirebaseCommonKtxRegistrar$a a = new FirebaseCommonKtxRegistrar$a<Object>();

  @Override
  public Object a(d_2 c) {
    // The d3.a_2 qualifier must match the Executor dependency declared in the registrar.
    return o5.f_2.f((Executor) c.g(new t_2<>(a_2.class, Executor.class)));
  }
}
