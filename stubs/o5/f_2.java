// Stand-in for kotlinx-coroutines' executor helpers (obfuscated o5.f_2): f(executor) is a dispatcher that runs work on executor, via ExecutorsKt.from.
package o5;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class f_2 {
    public static a0_2 f(Executor executor) {
        CoroutineDispatcher target = ExecutorsKt.from(executor);
        return new a0_2() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                target.dispatch(context, block);
            }
        };
    }
}
