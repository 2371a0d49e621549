package com.fensatia.sdk.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes fields in the protocol buffer wire format into a byte array: each field is a tag (field
 * number << 3 | wire type) as a varint, then a varint value (wire type 0) or a varint length and
 * that many bytes (wire type 2).
 */
public final class CodedWriter {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedWriter(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedWriter newInstance(byte[] buffer) {
        return new CodedWriter(buffer, 0, buffer.length);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt32NoTag(value.size());
        ensureSpace(value.size());
        value.copyTo(buffer, position);
        position += value.size();
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    public void writeMessage(int fieldNumber, SmartMessageStatus<?, ?> value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt32NoTag(value.getSerializedSize());
        value.writeTo(this);
    }

    void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    void writeUInt32NoTag(int value) throws IOException {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawByte(int value) throws IOException {
        ensureSpace(1);
        buffer[position++] = (byte) value;
    }

    private void writeRawBytes(byte[] bytes, int offset, int length) throws IOException {
        ensureSpace(length);
        java.lang.System.arraycopy(bytes, offset, buffer, position, length);
        position += length;
    }

    private void ensureSpace(int length) throws IOException {
        if (limit - position < length) {
            throw new IOException("CodedWriter was writing to a flat byte array and ran out of space.");
        }
    }

    /**
     * Called after a message of a computed size was written: any room left means the size and
     * the bytes written disagree.
     */
    public void checkNoSpaceLeft() {
        if (limit != position) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeLengthDelimitedSize(value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static int computeBytesSize(int fieldNumber, ByteSequence value) {
        return computeTagSize(fieldNumber) + computeLengthDelimitedSize(value.size());
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, SmartMessageStatus<?, ?> value) {
        return computeTagSize(fieldNumber) + computeLengthDelimitedSize(value.getSerializedSize());
    }

    static int computeTagSize(int fieldNumber) {
        return computeUInt64SizeNoTag((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    private static int computeLengthDelimitedSize(int length) {
        return computeUInt64SizeNoTag(length & 0xFFFFFFFFL) + length;
    }

    static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
