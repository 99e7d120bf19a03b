/*
 * Supplier that returns the reference it was built with on every call, never a new object.
 */
package app.proto;

public final class SupplierAdapter implements Supplier {
    public final Object object;

    public SupplierAdapter(Object object) {
        this.object = object;
    }

    @Override
    public Object get() {
        return this.object;
    }
}
