/*
 * get is synchronized, so threads that call it first at the same time still run the delegate only
 * once. The separate initialized flag means a null result is cached too, rather than fetched again
 * on each call.
 */
package app.proto;

// A supplier that asks the wrapped one once and then always gives that same value.
public final class Suppliers implements Supplier {
    public final Supplier delegate;
    public boolean initialized;
    public Object value;

    public Suppliers(Supplier delegate) {
        this.delegate = delegate;
    }

    public static Supplier wrap(Supplier delegate) {
        return new Suppliers(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!this.initialized) {
            this.value = this.delegate.get();
            this.initialized = true;
        }
        return this.value;
    }
}
