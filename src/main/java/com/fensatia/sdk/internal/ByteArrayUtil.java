package com.fensatia.sdk.internal;

/**
 * Byte array copies.
 */
public final class ByteArrayUtil {
    private ByteArrayUtil() {
    }

    /**
     * A copy of the array, null for null.
     */
    public static byte[] copy(byte[] bytes) {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }
}
