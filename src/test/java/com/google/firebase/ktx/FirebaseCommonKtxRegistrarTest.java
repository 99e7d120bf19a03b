package com.google.firebase.ktx;

import static org.junit.Assert.assertEquals;

import e3.b_2;
import e3.d_2;
import e3.t_2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import o5.a0_2;

import org.junit.Test;

public class FirebaseCommonKtxRegistrarTest {

    @Test
    public void eachDispatcherRunsWorkOnItsOwnQualifiersExecutor() {
        List<Object> ran = new ArrayList<>();
        Map<t_2<?>, Object> registered = new HashMap<>();
        List<Class<? extends Annotation>> qualifiers =
                List.of(d3.a_2.class, d3.b_2.class, d3.c_2.class, d3.d_2.class);
        for (Class<? extends Annotation> q : qualifiers) {
            Executor executor = work -> {
                ran.add(q);
                work.run();
            };
            registered.put(new t_2<>(q, Executor.class), executor);
        }
        d_2 container = registered::get;

        HashSet<Object> seen = new HashSet<>();
        for (b_2<?> component : new FirebaseCommonKtxRegistrar().getComponents()) {
            if (component.type.type != a0_2.class) {
                continue;
            }
            Class<? extends Annotation> q = component.type.qualifier;
            assertEquals(new t_2<>(q, Executor.class), component.dependencies.get(0).qualified);
            ran.clear();
            a0_2 dispatcher = (a0_2) component.factory.a(container);
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add("work"));
            assertEquals(List.of(q, "work"), ran);
            seen.add(q);
        }
        assertEquals(new HashSet<>(qualifiers), seen);
    }

    @Test
    public void libraryVersionComponentIsFireCoreKtx() {
        b_2<?> version = new FirebaseCommonKtxRegistrar().getComponents().get(0);
        assertEquals(new t_2<>(null, g4.d_2.class), version.type);
        assertEquals("fire-core-ktx", ((g4.a_2) version.factory.a(type -> null)).name);
    }
}
