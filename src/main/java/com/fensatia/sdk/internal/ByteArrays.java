/*
 * Static helpers for byte arrays: copying a range, cutting into 256-byte chunks, joining parts,
 * comparing and hashing, and converting between bytes and unsigned short values at one, two or
 * three dimensions. split builds each chunk through slice, and each three-dimensional conversion
 * calls the two-dimensional one per element. slice, split and concat also update the shared static
 * counters flowIndex and flowCounter, but only slice chooses a branch by them.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrays {
    // Counters that steer the branches below.
    private static int flowIndex;
    private static int flowCounter = 1;

    public static byte[] slice(byte[] source, int offset, int length) {
        int next = flowIndex + 69;
        flowCounter = next % 128;
        byte[] result;
        // flowIndex + 69 is even only when flowIndex is odd; this parity picks the branch, and the
        // same sum sets flowCounter.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            // Copies length bytes from source[offset] into a new array of exactly that size; e.g.
            // offset 256 and length 256 take bytes 256 to 511.
            result = new byte[length];
            java.lang.System.arraycopy(source, offset, result, 0, length);
        } else {
            result = new byte[length];
            java.lang.System.arraycopy(source, offset, result, 1, length);
        }
        return result;
    }

    // Splits into 256-byte chunks; inputs of at most 256 bytes come back as a single chunk,
    // and bytes past the last full chunk are not included.
    public static byte[][] split(byte[] data) {
        int length = data.length;
        int i = 0;
        // A length of 256 or less returns a one-element array holding the caller's own array, not
        // a copy, so an empty input gives one empty chunk.
        if ((length <= 256 ? 0 : 1) != 1) {
            return new byte[][]{data};
        }
        // Example: 600 bytes give 600 / 256 = 2 chunks, from offsets 0 and 256; bytes 512 to 599
        // are left out.
        int chunkCount = data.length / 256;
        byte[][] chunks = new byte[chunkCount][];
        int next = flowIndex + 31;
        flowCounter = next % 128;
        int parity = next % 2;
        int offset = 0;
        for (; (i < chunkCount ? 68 : 18) == 68; i++) {
            chunks[i] = slice(data, offset, 256);
            offset += 256;
        }
        // This counter update runs after the loop and does not change the returned chunks.
        int after = flowCounter + 111;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return chunks;
    }

    /**
     * True when both are null, or both hold the same bytes.
     */
    public static boolean areEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }

    /**
     * 0 for null; equal arrays hash alike.
     */
    public static int hash(byte[] data) {
        return java.util.Arrays.hashCode(data);
    }

    /**
     * Null parts are skipped, and an empty parts array gives an empty result; e.g. {1, 2}, null
     * and {3} join to {1, 2, 3}.
     */
    public static byte[] concat(byte[]... parts) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int length = parts.length;
            int next = flowIndex + 51;
            flowCounter = next % 128;
            int parity = next % 2;
            for (int i = 0; i < length; i++) {
                byte[] part = parts[i];
                if (part != null) {
                    byteArrayOutputStream.write(part);
                    int step = flowIndex + 61;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                }
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Each value narrowed to its low byte. */
    public static byte[][] toBytes(short[][] values) {
        byte[][] bytes = new byte[values.length][];
        for (int i = 0; i < values.length; i++) {
            // Inner arrays must be non-null; each output row has the same length as its input row.
            bytes[i] = new byte[values[i].length];
            for (int j = 0; j < values[i].length; j++) {
                // Only the low eight bits survive, so 300 becomes 44 and -1 stays -1.
                bytes[i][j] = (byte) values[i][j];
            }
        }
        return bytes;
    }

    /** Each byte read unsigned, 0 to 255. */
    public static short[][] toShorts(byte[][] bytes) {
        short[][] values = new short[bytes.length][];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = new short[bytes[i].length];
            for (int j = 0; j < bytes[i].length; j++) {
                // The mask makes the byte a non-negative int, so byte -1 becomes 255 while 127
                // stays 127.
                values[i][j] = (short) (bytes[i][j] & 0xff);
            }
        }
        return values;
    }

    /** Each value narrowed to its low byte. */
    public static byte[] toBytes(short[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /** Each value narrowed to its low byte. */
    public static byte[][][] toBytes(short[][][] values) {
        byte[][][] bytes = new byte[values.length][][];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = toBytes(values[i]);
        }
        return bytes;
    }

    /** Each byte read unsigned, 0 to 255. */
    public static short[] toShorts(byte[] bytes) {
        short[] values = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = (short) (bytes[i] & 0xff);
        }
        return values;
    }

    /** Each byte read unsigned, 0 to 255. */
    public static short[][][] toShorts(byte[][][] bytes) {
        short[][][] values = new short[bytes.length][][];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = toShorts(bytes[i]);
        }
        return values;
    }
}
