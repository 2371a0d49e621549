package com.fensatia.sdk.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads fields in the protocol buffer wire format from a byte array: a tag (field number << 3 |
 * wire type), then its value. readTag gives 0 at the end of the input.
 */
public final class CodedReader {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    private static final int WIRETYPE_FIXED32 = 5;

    private final byte[] buffer;
    private final int limit;
    private int position;
    private int lastTag;

    private CodedReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedReader newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedReader newInstance(byte[] buffer, int offset, int length) {
        return new CodedReader(buffer, offset, length);
    }

    public int readTag() throws IOException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag >>> 3 == 0) {
            throw InvalidMessageException.invalidTag();
        }
        return lastTag;
    }

    /**
     * Passes over the field whose tag was just read. False for an end-group tag, which ends the
     * message being read.
     */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readRawVarint32());
                return true;
            case WIRETYPE_START_GROUP:
                skipGroup();
                if (lastTag != ((tag >>> 3) << 3 | WIRETYPE_END_GROUP)) {
                    throw InvalidMessageException.invalidEndTag();
                }
                return true;
            case WIRETYPE_END_GROUP:
                return false;
            case WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw InvalidMessageException.invalidWireType();
        }
    }

    private void skipGroup() throws IOException {
        int tag;
        do {
            tag = readTag();
        } while (tag != 0 && skipField(tag));
    }

    public String readString() throws IOException {
        int length = readRawVarint32();
        checkLength(length);
        String value = new String(buffer, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    public ByteSequence readBytes() throws IOException {
        int length = readRawVarint32();
        checkLength(length);
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        ByteSequence value = ByteSequence.copyFrom(buffer, position, length);
        position += length;
        return value;
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    /**
     * Reads a length-delimited embedded message: the parser sees only its bytes, and this reader
     * continues after them.
     */
    public <T extends SmartMessageStatus<T, ?>> T readMessage(Parser<T> parser, MultifactorConfig registry) throws IOException {
        int length = readRawVarint32();
        checkLength(length);
        CodedReader embedded = new CodedReader(buffer, position, length);
        T message = parser.parsePartialFrom(embedded, registry);
        embedded.checkLastTagWas(0);
        position += length;
        return message;
    }

    /**
     * A message must end at the end of its bytes, not on an end-group tag of its own.
     */
    void checkLastTagWas(int value) throws InvalidMessageException {
        if (lastTag != value) {
            throw InvalidMessageException.invalidEndTag();
        }
    }

    int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position == limit) {
                throw InvalidMessageException.truncated();
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw InvalidMessageException.malformedVarint();
    }

    private void checkLength(int length) throws InvalidMessageException {
        if (length < 0) {
            throw InvalidMessageException.negativeSize();
        }
        if (length > limit - position) {
            throw InvalidMessageException.truncated();
        }
    }

    private void skipRawBytes(int length) throws InvalidMessageException {
        checkLength(length);
        position += length;
    }
}
