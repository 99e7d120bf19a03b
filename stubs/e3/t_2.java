// Stand-in for Firebase's Qualified (obfuscated e3.t_2): a type paired with a qualifier annotation (null qualifier means unqualified); equal when both match.
package e3;

import java.lang.annotation.Annotation;
import java.util.Objects;

public final class t_2<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    public t_2(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && Objects.equals(((t_2<?>) o).qualifier, qualifier) && ((t_2<?>) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
