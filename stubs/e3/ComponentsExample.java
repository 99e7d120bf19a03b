// Example (not a stand-in): builds FirebaseCommonKtxRegistrar's components from a container of four named executors and prints what each gives.
package e3;

import com.google.firebase.ktx.FirebaseCommonKtxRegistrar;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import o5.a0_2;

public final class ComponentsExample {
    public static void main(String[] args) throws Exception {
        // One Executor per qualifier; each runs its work on a new thread named after the qualifier.
        Map<t_2<?>, Object> registered = new HashMap<>();
        for (Class<? extends Annotation> q : Arrays.asList(d3.a_2.class, d3.b_2.class, d3.c_2.class, d3.d_2.class)) {
            Executor executor = work -> new Thread(work, q.getName() + "-thread").start();
            registered.put(new t_2<>(q, Executor.class), executor);
        }
        d_2 container = registered::get;

        for (b_2<?> component : new FirebaseCommonKtxRegistrar().getComponents()) {
            Object built = component.factory.a(container);
            if (built instanceof g4.a_2) {
                g4.a_2 version = (g4.a_2) built;
                System.out.println("library version: " + version.name + " " + version.version);
            } else {
                CompletableFuture<String> seen = new CompletableFuture<>();
                ((a0_2) built).dispatch(EmptyCoroutineContext.INSTANCE, () -> seen.complete(Thread.currentThread().getName()));
                System.out.println("dispatcher " + component.type.qualifier.getName() + ": work ran on " + seen.get());
            }
        }
    }
}
