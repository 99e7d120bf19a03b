// Stand-in for kotlinx-coroutines' CoroutineExceptionHandler (obfuscated o5.b0_2): handles an uncaught exception of a coroutine; a_2.c is its key.
package o5;

import x4.f_2;

public interface b0_2 {
    void l(f_2 context, Throwable exception) throws ReflectiveOperationException;

    /** Stand-in for CoroutineExceptionHandler.Key; c is its one instance. */
    final class a_2 implements f_2.b_2 {
        public static final a_2 c = new a_2();
    }
}
