package com.fensatia.sdk.internal;

/**
 * The EncodedValue that decoding and EncodedValue.fromBytes give.
 */
public final class EncodedValueImpl extends EncodedValue {
    public EncodedValueImpl(byte[] bytes) {
        super(bytes);
    }
}
