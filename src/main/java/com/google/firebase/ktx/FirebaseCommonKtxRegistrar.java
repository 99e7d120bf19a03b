package com.google.firebase.ktx;

import androidx.annotation.Keep;

import com.google.firebase.components.ComponentRegistrar;

import d3.c_2;

import e3.b_2;
import e3.k_2;
import e3.s_2;
import e3.t_2;

import g4.a_2;
import g4.d_2;

import java.util.List;
import java.util.concurrent.Executor;

import o5.a0_2;

@Keep
public final class FirebaseCommonKtxRegistrar implements ComponentRegistrar {

  @Override
  public List<b_2<?>> getComponents() {
    // Four components, each keyed by a class paired with a0_2. Each one needs the Executor
    // qualified by that same class and is built by the matching $a to $d factory.
    return s_2.r(
        b_2.d(new a_2("fire-core-ktx", "unspecified"), d_2.class),
        b_2.a(new t_2<>(d3.a_2.class, a0_2.class))
            .a(new k_2(new t_2<>(d3.a_2.class, Executor.class), 1, 0))
            .d(FirebaseCommonKtxRegistrar$a.a)
            .b(),
        b_2.a(new t_2<>(c_2.class, a0_2.class))
            .a(new k_2(new t_2<>(c_2.class, Executor.class), 1, 0))
            .d(FirebaseCommonKtxRegistrar$b.a)
            .b(),
        b_2.a(new t_2<>(d3.b_2.class, a0_2.class))
            .a(new k_2(new t_2<>(d3.b_2.class, Executor.class), 1, 0))
            .d(FirebaseCommonKtxRegistrar$c.a)
            .b(),
        b_2.a(new t_2<>(d3.d_2.class, a0_2.class))
            .a(new k_2(new t_2<>(d3.d_2.class, Executor.class), 1, 0))
            .d(FirebaseCommonKtxRegistrar$d.a)
            .b());
  }
}
