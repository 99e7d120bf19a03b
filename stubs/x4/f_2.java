// Stand-in for Kotlin's CoroutineContext (obfuscated x4.f_2), with its element key type; empty, only passed around.
package x4;

public interface f_2 {
    /** Stand-in for CoroutineContext.Key. */
    interface b_2 {}
}
