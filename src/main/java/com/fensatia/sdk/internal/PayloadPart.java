package com.fensatia.sdk.internal;

/**
 * The payload part of a compact JWS, kept in its encoded form (Base64url without padding).
 */
public final class PayloadPart {
    private final String encoded;

    public PayloadPart(String encoded) {
        this.encoded = encoded;
    }

    public String encoded() {
        return encoded;
    }
}
