package androidx.appcompat.view;

/** R8's outlined string join, as the bindings call it. */
public final class a_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
