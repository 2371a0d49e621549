package com.fensatia.sdk.internal;

/**
 * Holds its own copy of the given bytes.
 */
public final class ByteCopy implements ByteContainer {
    public byte[] bytes;

    /**
     * Copies the whole array, so later changes to c leave bytes untouched; a null c throws.
     */
    public ByteCopy(byte[] c) {
        this(c, c.length);
    }

    private ByteCopy(final byte[] c, final int length) {
        bytes = new byte[length];
        java.lang.System.arraycopy(c, 0, bytes, 0, length);
    }

}
