// Stand-in for the list-of helper the registrar calls (obfuscated e3.s_2): a List of its arguments.
package e3;

import java.util.Arrays;
import java.util.List;

public final class s_2 {
    public static List<b_2<?>> r(b_2<?>... components) {
        return Arrays.asList(components);
    }
}
