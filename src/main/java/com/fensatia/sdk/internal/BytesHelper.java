package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

import app.strings.StringTable;

public final class BytesHelper {

    public static final Charset charset = Charset.forName(StringTable.get(524));
    public static final Charset LATIN_1 = Charset.forName("ISO-8859-1");

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final ByteSource EMPTY_SOURCE = ByteSource.wrap(EMPTY_BYTES, 0,
            EMPTY_BYTES.length, false);

    /**
     * Apply additional hash code updates to the hash seed.
     *
     * @param hash
     *            the previous hash
     * @param array
     *            the array to hash
     * @param fromIndex
     *            the start index
     * @param length
     *            length of data to hash
     * @return the new hash
     */
    public static int hash(int hash, byte[] array, int fromIndex, int length) {
        // Uses the same 31-multiplier scheme as String.hashCode over array[fromIndex,
        // fromIndex+length). Bytes are signed, so 0xFF adds -1. Example: hash(0, {1, 2}, 0, 2) =
        // 1*31 + 2 = 33.
        for (int i = fromIndex; i < fromIndex + length; i++)
            hash = hash * 31 + array[i];
        return hash;
    }

    public static int hashBoolean(boolean value) {
        // Same constants as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    public static int hashLong(long value) {
        // The shift binds tighter than the XOR, so the high 32 bits are XORed into the low 32, as
        // in Long.hashCode.
        return (int)(value ^ value >>> 32);
    }

    public interface FixedList<E> extends List<E>, RandomAccess {

        void freeze();

        boolean isFrozen();

        FixedList<E> slice(int fromIndex);
    }

    public interface Bounded<T extends BytesHelper.Marker> {
    }

    public interface Marker {
    }
}
