// Stand-in for Firebase's Component (obfuscated e3.b_2): the qualified type it provides, its dependencies and its factory.
package e3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2<T> {
    public final t_2<T> type;
    public final List<k_2> dependencies;
    public final f_2 factory;

    private b_2(t_2<T> type, List<k_2> dependencies, f_2 factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> a_2<T> a(t_2<T> type) {
        return new a_2<>(type);
    }

    /** A component for the unqualified type that always gives value. */
    public static <T> b_2<T> d(T value, Class<T> type) {
        return new b_2<>(new t_2<>(null, type), Collections.emptyList(), container -> value);
    }

    /** Stand-in for Component.Builder. */
    public static final class a_2<T> {
        private final t_2<T> type;
        private final List<k_2> dependencies = new ArrayList<>();
        private f_2 factory;

        a_2(t_2<T> type) {
            this.type = type;
        }

        public a_2<T> a(k_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public a_2<T> d(f_2 factory) {
            this.factory = factory;
            return this;
        }

        public b_2<T> b() {
            return new b_2<>(type, dependencies, factory);
        }
    }
}
