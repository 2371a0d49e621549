package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

/**
 * Builds a byte string piece by piece: ints as four big-endian bytes, byte arrays as they are.
 * Callers read or pad the result through out.
 */
public final class PacketBuilder {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public PacketBuilder appendInt(int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
        return this;
    }

    public PacketBuilder appendBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
        return this;
    }

    /**
     * Each chunk in turn, with nothing between them.
     */
    public PacketBuilder appendChunks(byte[][] chunks) {
        for (byte[] chunk : chunks) {
            appendBytes(chunk);
        }
        return this;
    }
}
