/*
 * Passes the given byte array straight to the BytesValue constructor and adds no behavior.
 */
package com.fensatia.sdk.internal;

public final class ByteKey extends BytesValue {
    public ByteKey(final byte[] bytes) {
        super(bytes);
    }
}
