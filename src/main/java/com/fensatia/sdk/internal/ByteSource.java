package com.fensatia.sdk.internal;

/**
 * Supplies an object's content as a byte array.
 */
public interface ByteSource {
    public byte[] getBytes();
}
