/*
 * Value that names a variable. Scope.resolve looks the name up through the scope chain.
 */
package app.proto;

public final class Reference extends Value {
    public final String name;

    public Reference(String name) {
        super(name);
        this.name = name;
    }
}
