package com.fensatia.sdk.internal;

/**
 * A class representing a signed payload.
 */
public final class SignedPayload {
    /**
     * The signature.
     */
    public byte[] signature;
}
