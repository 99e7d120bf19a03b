package androidx.datastore.preferences.protobuf;

/** R8's outlined arithmetic: the growth step (a * b) / c + d of the primitive lists. */
public final class a_2 {
    public static int a(int a, int b, int c, int d) {
        return (a * b) / c + d;
    }
}
