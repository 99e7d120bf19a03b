// Stand-in for Kotlin's AbstractCoroutineContextElement (obfuscated x4.a_2): a context element that carries its key.
package x4;

public abstract class a_2 implements f_2 {
    public final f_2.b_2 key;

    public a_2(f_2.b_2 key) {
        this.key = key;
    }
}
