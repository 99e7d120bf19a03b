/*
 * Chain of name tables. Each Scope maps names to values and links to its parent, and child makes a
 * nested scope. define writes only to the current scope, so an inner definition hides an outer one
 * without changing it.
 */
package app.proto;

import java.util.HashMap;
import java.util.Map;

public final class Scope {
    public final Scope parent;
    public final Map<String, Value> names = new HashMap<>();

    public Scope() {
        this(null);
    }

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public Scope child() {
        return new Scope(this);
    }

    public void define(String name, Value value) {
        this.names.put(name, value);
    }

    // A reference gives the value its name holds here or in a parent (UNDEFINED if none);
    // a return value gives a return of its resolved inner value; anything else is itself.
    public Value resolve(Value value) {
        if (value instanceof Reference) {
            String name = ((Reference) value).name;
            // Walks outward and the nearest definition wins. For example, x defined as 1 in the
            // parent and 2 here resolves to 2. Because the check is containsKey, a name defined as
            // null returns null rather than UNDEFINED.
            for (Scope s = this; s != null; s = s.parent) {
                if (s.names.containsKey(name)) {
                    return s.names.get(name);
                }
            }
            return Value.UNDEFINED;
        }
        if (value instanceof ReturnValue) {
            return new ReturnValue(resolve(((ReturnValue) value).value));
        }
        return value;
    }
}
