/*
 * Gives a value on demand. SupplierAdapter and Suppliers implement it.
 */
package app.proto;

public interface Supplier {
    Object get();
}
