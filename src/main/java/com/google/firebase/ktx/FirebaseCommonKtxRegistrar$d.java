package com.google.firebase.ktx;

import e3.d_2;
import e3.f_2;
import e3.t_2;

import java.util.concurrent.Executor;

public final class FirebaseCommonKtxRegistrar$d<T> implements f_2 {
  public static final FirebaseCommonKtxRegistrar$d a = new FirebaseCommonKtxRegistrar$d<Object>();

  @Override
  public Object a(d_2 c) {
    // The d3.d_2 qualifier must match the Executor dependency declared in the registrar.
    return o5.f_2.f((Executor) c.g(new t_2<>(d3.d_2.class, Executor.class)));
  }
}
