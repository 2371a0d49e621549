/*
 * Serializes values in a self-describing format: each value is a one-byte type tag followed by its
 * big-endian data, and containers carry a 16-bit element count. writeVectorBody is the only public
 * way into the recursive writer: it calls writeVector, which calls writeObject for each element,
 * and writeObject calls back into writeVector or a writeArray overload for nested vectors and
 * arrays. The other public methods write a single tagged int, string, unsigned short, enum byte or
 * byte array, or an untagged short. Any count above 65535 fails with LENGTH_EXCEPTION.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.Vector;

import app.strings.StringTable;

public final class TypedDataWriter extends DataOutputStream implements TypedOutput {

    /**
     * One exception instance is shared by every length check, so its stack trace is the one
     * captured at class initialization rather than at the failing call; its message comes from a
     * StringTable entry.
     */
    private static final UnsupportedEncodingException LENGTH_EXCEPTION = new UnsupportedEncodingException(StringTable.get(98));

    public TypedDataWriter(OutputStream out) {
        super(out);
    }

    // Each value is written as a one-byte type tag followed by its data; arrays use tag 13 plus an element tag.
    private void writeObject(java.lang.Object object) throws IOException {
        // A null element aborts with NullPointerException; elements written earlier in the same
        // vector are already in the stream.
        Objects.requireNonNull(object, "Object is null, cannot determine type.");
        if (object instanceof Boolean) {
            super.writeByte(1);
            super.writeBoolean((Boolean) object);
        } else if (object instanceof UnsignedByte) {
            super.writeByte(9);
            // Only the low 8 bits of code are written, so a code of 300 would go out as 44.
            super.writeByte(((UnsignedByte) object).code);
        } else if (object instanceof Byte) {
            super.writeByte(2);
            super.writeByte((Byte) object);
        } else if (object instanceof Character) {
            super.writeByte(3);
            super.writeChar((Character) object);
        } else if (object instanceof Double) {
            super.writeByte(4);
            super.writeDouble((Double) object);
        } else if (object instanceof java.lang.Float) {
            super.writeByte(5);
            super.writeFloat((java.lang.Float) object);
        } else if (object instanceof Integer) {
            super.writeByte(6);
            super.writeInt((Integer) object);
        } else if (object instanceof Long) {
            super.writeByte(7);
            super.writeLong((Long) object);
        } else if (object instanceof UnsignedShort) {
            super.writeByte(10);
            // writeShort keeps the low 16 bits, so an unsigned value up to 65535 fits in two
            // bytes.
            super.writeShort(((UnsignedShort) object).value);
        } else if (object instanceof Short) {
            super.writeByte(8);
            super.writeShort((Short) object);
        } else if (object instanceof java.lang.String) {
            super.writeByte(11);
            // writeUTF writes a 2-byte length and then modified UTF-8, and throws
            // UTFDataFormatException when the encoded string exceeds 65535 bytes.
            super.writeUTF((java.lang.String) object);
        } else if (object instanceof Vector) {
            super.writeByte(12);
            // Vectors nest: Vector[1, "a"] becomes 0C, count 00 02, then 06 00 00 00 01 and 0B 00
            // 01 61.
            writeVector((Vector) object, 0);
        } else if (object instanceof boolean[]) {
            super.writeByte(13);
            super.writeByte(1);
            writeArray((boolean[]) object);
        } else if (object instanceof byte[]) {
            super.writeByte(13);
            super.writeByte(2);
            byte[] data = (byte[]) object;
            // The limit is checked after tag bytes 13 and 2 are written, so an over-long array
            // leaves those two bytes in the stream.
            if (data.length > 0xFFFF) throw LENGTH_EXCEPTION;
            super.writeShort(data.length);
            if (data.length > 0) super.write(data);
        } else if (object instanceof char[]) {
            super.writeByte(13);
            super.writeByte(3);
            writeArray((char[]) object);
        } else if (object instanceof double[]) {
            super.writeByte(13);
            super.writeByte(4);
            writeArray((double[]) object);
        } else if (object instanceof float[]) {
            super.writeByte(13);
            super.writeByte(5);
            writeArray((float[]) object);
        } else if (object instanceof int[]) {
            super.writeByte(13);
            super.writeByte(6);
            writeArray((int[]) object);
        } else if (object instanceof long[]) {
            super.writeByte(13);
            super.writeByte(7);
            writeArray((long[]) object);
        } else if (object instanceof short[]) {
            super.writeByte(13);
            super.writeByte(8);
            writeArray((short[]) object);
        } else if (object instanceof UnsignedByte[]) {
            super.writeByte(13);
            super.writeByte(9);
            writeArray((UnsignedByte[]) object);
        } else if (object instanceof UnsignedShort[]) {
            super.writeByte(13);
            super.writeByte(10);
            writeArray((UnsignedShort[]) object);
        } else if (object instanceof java.lang.String[]) {
            super.writeByte(13);
            super.writeByte(11);
            writeArray((java.lang.String[]) object);
        } else if (object instanceof Vector[]) {
            // Vector[] is the one array case whose tag bytes 13 and 12 are written inside its
            // writeArray overload instead of here.
            writeArray((Vector[]) object);
        } else throw new IOException("Unsupported type.");
    }

    /**
     * Writes the count of elements from startIndex to the end, then each one tagged; with size 3
     * and startIndex 1 the count is 2 and elements 1 and 2 follow. A null vector is written as
     * count 0.
     */
    private void writeVector(Vector object, int startIndex) throws IOException {
        if (object != null) {
            final int length = object.size() - startIndex;
            if (length > 0xFFFF) throw LENGTH_EXCEPTION;
            super.writeShort(length);
            for (int i = startIndex; i < startIndex + length; i++) writeObject(object.elementAt(i));
        } else {
            super.writeShort(0);
        }
    }

    /**
     * Each array writer below has the same shape: reject more than 65535 elements, write the
     * 16-bit count, then the elements untagged, since the element tag already precedes the count.
     */
    private void writeArray(short[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeShort(array[i]);
    }

    private void writeArray(char[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeChar(array[i]);
    }

    private void writeArray(float[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeFloat(array[i]);
    }

    private void writeArray(Vector[] array) throws IOException {
        super.writeByte(13);
        super.writeByte(12);
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) {
            Vector vector = array[i];
            // Unlike writeVector, which writes count 0 for a null vector, a null entry here aborts
            // and reports its index.
            if (vector == null) throw new NullPointerException("Item at index " + i + " is null.");
            writeVector(vector, 0);
        }
    }

    private void writeArray(boolean[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeBoolean(array[i]);
    }

    private void writeArray(UnsignedShort[] array) throws IOException{
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        // A null element fails with NullPointerException when its value is read.
        for (int i = 0; i < array.length; i++) super.writeShort(array[i].value);
    }

    private void writeArray(java.lang.String[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        // Each string carries its own 2-byte length from writeUTF, so elements are variable width.
        for (int i = 0; i < array.length; i++) super.writeUTF(array[i]);
    }

    private void writeArray(double[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeDouble(array[i]);
    }

    private void writeArray(int[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeInt(array[i]);
    }

    private void writeArray(long[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeLong(array[i]);
    }

    private void writeArray(UnsignedByte[] array) throws IOException {
        if (array.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(array.length);
        for (int i = 0; i < array.length; i++) super.writeByte(array[i].code);
    }

    /**
     * Writes a 16-bit value with no tag byte, so the reader must already expect a short here.
     */
    public final void writeRawShort(int value) throws IOException {
        super.writeShort(value);
    }

    /**
     * Produces the same bytes as writeObject for a UnsignedByte with this code.
     */
    public final void writeEnumTag(int code) throws IOException {
        super.writeByte(9);
        super.writeByte(code);
    }

    public final void writeStringTag(java.lang.String value) throws IOException {
        // Same bytes that writeObject produces for a String.
        super.writeByte(11);
        super.writeUTF(value);
    }

    public final void writeIntTag(int value) throws IOException {
        // Same bytes that writeObject produces for an Integer.
        super.writeByte(6);
        super.writeInt(value);
    }

    public final void writeVectorBody(Vector object) throws IOException {
        // Element 0 must be an Integer, else ClassCastException, and an empty vector fails in
        // elementAt; that value is written as a raw short ahead of the vector's own count.
        final int length = (Integer) object.elementAt(0);
        super.writeShort(length);
        // writeVector then writes size minus one as a count and tags the elements from index 1, so
        // Vector[5, "x"] yields 00 05, 00 01, 0B 00 01 78.
        writeVector(object, 1);
    }

    /**
     * Uses tag 10, the UnsignedShort tag, not tag 8.
     */
    public final void writeShortTag(int value) throws IOException {
        super.writeByte(10);
        super.writeShort(value);
    }

    public final void writeRawShortValue(int value) throws IOException {
        super.writeShort(value);
    }

    /**
     * Same bytes that writeObject produces for a byte[].
     */
    public final void writeByteArrayTagged(byte[] value) throws IOException {
        super.writeByte(13);
        super.writeByte(2);
        if (value.length > 0xFFFF) throw LENGTH_EXCEPTION;
        super.writeShort(value.length);
        if (value.length > 0) super.write(value);
    }
}
