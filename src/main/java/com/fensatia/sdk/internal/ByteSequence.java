package com.fensatia.sdk.internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable run of bytes: the value of a bytes field, and the input a message is parsed from.
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    private final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The bytes are copied, so later changes to the array do not reach this sequence.
     */
    public static ByteSequence copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteSequence copyFrom(byte[] bytes, int offset, int length) {
        return new ByteSequence(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    /**
     * The UTF-8 bytes of text.
     */
    public static ByteSequence fromString(String text) {
        return new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * A reader over these bytes, for parsing a message from them.
     */
    public CodedReader newCodedInput() {
        return CodedReader.newInstance(bytes, 0, bytes.length);
    }

    void copyTo(byte[] target, int offset) {
        java.lang.System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteSequence[size=" + bytes.length + "]";
    }
}
