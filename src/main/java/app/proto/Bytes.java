/*
 * Holds one shared zero-length byte array that callers can reuse.
 */
package app.proto;

public final class Bytes {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
