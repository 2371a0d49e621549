package com.fensatia.sdk.internal;

/**
 * The OctetString that decoding and OctetString.create give.
 */
public final class OctetStringImpl extends OctetString {
    public OctetStringImpl(byte[] bytes) {
        super(bytes);
    }
}
