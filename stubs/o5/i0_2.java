// Stand-in for a kotlinx-coroutines interface ExceptionHandlerBase implements (obfuscated o5.i0_2, apparently Delay); empty.
package o5;

public interface i0_2 {}
