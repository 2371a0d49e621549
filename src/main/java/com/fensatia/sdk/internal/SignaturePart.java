package com.fensatia.sdk.internal;

/**
 * The signature part of a compact JWS, kept in its encoded form (Base64url without padding).
 */
public final class SignaturePart {
    private final String encoded;

    public SignaturePart(String encoded) {
        this.encoded = encoded;
    }

    public String encoded() {
        return encoded;
    }
}
