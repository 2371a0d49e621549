/*
 * Passes the given byte array directly to ByteData and adds no behavior of its own.
 */
package com.fensatia.sdk.internal;

public class KeyBytes extends ByteData {
    public KeyBytes(final byte[] bytes) {
        super(bytes);
    }
}
