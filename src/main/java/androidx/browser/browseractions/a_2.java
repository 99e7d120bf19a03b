package androidx.browser.browseractions;

/** R8's outlined join of three strings. */
public final class a_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
