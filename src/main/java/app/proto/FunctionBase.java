/*
 * Callable Value whose name is also its wrapped object. call evaluates against a Scope and
 * arguments to give a new Value.
 */
package app.proto;

import java.util.List;

public abstract class FunctionBase extends Value {
    public final String name;

    public FunctionBase(String name) {
        super(name);
        this.name = name;
    }

    public abstract Value call(Scope scope, List args);
}
