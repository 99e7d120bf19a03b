// Stand-in for the kotlinx-coroutines class ExceptionHandlerBase extends (obfuscated o5.l1_2, apparently MainCoroutineDispatcher); empty.
package o5;

public abstract class l1_2 {}
