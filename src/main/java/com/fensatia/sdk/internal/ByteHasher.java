package com.fensatia.sdk.internal;

/**
 * The hash code of a byte array's contents.
 */
public final class ByteHasher {
    private ByteHasher() {
    }

    public static int hash(byte[] bytes) {
        return java.util.Arrays.hashCode(bytes);
    }
}
