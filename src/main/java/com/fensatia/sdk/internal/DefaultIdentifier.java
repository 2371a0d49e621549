package com.fensatia.sdk.internal;

/**
 * The Identifier that decoding and Identifier.of give.
 */
public final class DefaultIdentifier extends Identifier {
    public DefaultIdentifier(byte[] bytes) {
        super(bytes);
    }
}
