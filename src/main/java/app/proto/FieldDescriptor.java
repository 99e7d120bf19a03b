/*
 * Describes a field by its number, type and whether it repeats; descriptors are Comparable.
 */
package app.proto;

public interface FieldDescriptor extends Comparable {
    int getNumber();

    FieldType getFieldType();

    boolean isRepeated();
}
