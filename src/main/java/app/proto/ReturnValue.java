/*
 * Wraps a returned Value. Scope.resolve resolves the inner value and wraps it again.
 */
package app.proto;

public final class ReturnValue extends Value {
    public final Value value;

    public ReturnValue(Value value) {
        super(value);
        this.value = value;
    }
}
