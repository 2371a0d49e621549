/*
 * Builds a byte sequence by appending encoded objects, raw arrays and integers to one in-memory
 * buffer, with each method returning the writer for chaining.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteWriter {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public final ByteWriter write(Encodable encodable) {
        try {
            buffer.write(encodable.encode());
            return this;
        } catch (Exception e) {
            // Checked failures are rethrown unchecked so chained calls need no throws clause;
            // writeInt alone still declares IOException.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // big-endian
    public final ByteWriter writeInt(int i) throws IOException {
        // For 0x01020304 the bytes go out as 01, 02, 03, 04.
        buffer.write((byte) (i >>> 24));
        buffer.write((byte) (i >>> 16));
        buffer.write((byte) (i >>> 8));
        buffer.write((byte) i);
        return this;
    }

    public final ByteWriter writeBytes(byte[] bytes) {
        try {
            buffer.write(bytes);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public final ByteWriter write(byte[][] bytes) {
        try {
            for (byte[] b : bytes) {
                buffer.write(b);
            }
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
