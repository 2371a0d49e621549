package com.fensatia.sdk.internal;

/**
 * Supplies an object's content as a byte array.
 */
public interface ByteSource {
    public byte[] getBytes();

    /**
     * The bytes from offset on, length of them: a whole array marked immutable is shared, else
     * they are copied.
     */
    static ByteSource wrap(byte[] bytes, int offset, int length, boolean immutable) {
        final byte[] content = immutable && offset == 0 && length == bytes.length
                ? bytes : java.util.Arrays.copyOfRange(bytes, offset, offset + length);
        return () -> content;
    }
}
