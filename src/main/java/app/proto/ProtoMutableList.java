/*
 * Single-method interface: mutableCopyWithCapacity takes a capacity and returns another
 * ProtoMutableList.
 */
package app.proto;

public interface ProtoMutableList {
    ProtoMutableList mutableCopyWithCapacity(int capacity);
}
