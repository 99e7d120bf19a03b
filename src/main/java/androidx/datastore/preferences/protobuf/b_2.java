package androidx.datastore.preferences.protobuf;

/** R8's outlined string join of two labels and two numbers. */
public final class b_2 {
    public static String a(String first, int a, String second, int b) {
        return first + a + second + b;
    }
}
