package com.google.firebase.ktx;

import d3.b_2;

import e3.d_2;
import e3.f_2;
import e3.t_2;

import java.util.concurrent.Executor;

public final class FirebaseCommonKtxRegistrar$c<T> implements f_2 {
  public static final FirebaseCommonKtxRegistrar$c a = new FirebaseCommonKtxRegistrar$c<Object>();

  @Override
  public Object a(d_2 c) {
    // The d3.b_2 qualifier must match the Executor dependency declared in the registrar.
    return o5.f_2.f((Executor) c.g(new t_2<>(b_2.class, Executor.class)));
  }
}
