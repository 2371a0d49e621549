package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;

/**
 * A context id as sent in a context payload (16 bytes, most significant half first) in its
 * text form, the lowercase UUID the JSON context message carries (as UuidUtil prints ids).
 */
public final class ValueEncoder {
    private ValueEncoder() {
    }

    public static java.lang.String encode(ByteSequence value) {
        ByteBuffer buffer = ByteBuffer.wrap(value.toByteArray());
        return new java.util.UUID(buffer.getLong(), buffer.getLong()).toString();
    }
}
