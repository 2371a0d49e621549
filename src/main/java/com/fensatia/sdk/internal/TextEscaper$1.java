package com.fensatia.sdk.internal;

/**
 * The bytes TextEscaper escapes, read through a ByteSequence.
 */
final class TextEscaper$1 {
    private final ByteSequence bytes;

    TextEscaper$1(ByteSequence bytes) {
        this.bytes = bytes;
    }

    int size() {
        return bytes.size();
    }

    byte byteAt(int index) {
        return bytes.byteAt(index);
    }
}
