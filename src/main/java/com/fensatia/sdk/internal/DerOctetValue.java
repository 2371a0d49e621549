package com.fensatia.sdk.internal;

/**
 * The OctetValue that decoding and OctetValue.of give.
 */
public final class DerOctetValue extends OctetValue {
    public DerOctetValue(byte[] value) {
        super(value);
    }
}
