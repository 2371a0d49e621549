package com.fensatia.sdk.internal;

/**
 * The BytesValue that decoding and BytesValue.of give.
 */
public final class BoundedBytesValue extends BytesValue {
    public BoundedBytesValue(byte[] bytes) {
        super(bytes);
    }
}
