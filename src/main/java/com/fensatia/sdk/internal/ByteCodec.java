package com.fensatia.sdk.internal;

/**
 * Big-endian conversion between ints and bytes.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static void writeInt(int value, byte[] out, int off) {
        out[off] = (byte) (value >>> 24);
        out[off + 1] = (byte) (value >>> 16);
        out[off + 2] = (byte) (value >>> 8);
        out[off + 3] = (byte) value;
    }

    public static int readInt(byte[] in, int off) {
        return (in[off] << 24) | ((in[off + 1] & 255) << 16) | ((in[off + 2] & 255) << 8) | (in[off + 3] & 255);
    }
}
