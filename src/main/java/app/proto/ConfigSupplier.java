/*
 * Singleton Supplier of ConfigPayload values: the constructor wraps a SupplierAdapter over a new
 * ConfigFactory with Suppliers.wrap, and get casts that supplier's result to ConfigPayload.
 */
package app.proto;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final Supplier supplier;

    public ConfigSupplier() {
        ConfigFactory configFactory = new ConfigFactory();
        SupplierAdapter supplierAdapter = new SupplierAdapter(configFactory);
        this.supplier = Suppliers.wrap(supplierAdapter);
    }

    @Override
    public ConfigPayload get() {
        return (ConfigPayload) this.supplier.get();
    }
}
