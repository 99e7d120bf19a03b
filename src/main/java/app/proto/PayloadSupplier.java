/*
 * Singleton Supplier of Payload values, built from a PayloadFactory the same way; get casts the
 * result to Payload even though its declared return type is Object.
 */
package app.proto;

public final class PayloadSupplier implements Supplier {
    public static final PayloadSupplier INSTANCE = new PayloadSupplier();
    public final Supplier supplier;

    public PayloadSupplier() {
        PayloadFactory payloadFactory = new PayloadFactory();
        SupplierAdapter supplierAdapter = new SupplierAdapter(payloadFactory);
        this.supplier = Suppliers.wrap(supplierAdapter);
    }

    @Override
    public Object get() {
        return (Payload) this.supplier.get();
    }
}
