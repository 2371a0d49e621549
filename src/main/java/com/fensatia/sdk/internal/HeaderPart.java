package com.fensatia.sdk.internal;

/**
 * The header part of a compact JWS, kept in its encoded form (Base64url without padding).
 */
public final class HeaderPart {
    private final String encoded;

    public HeaderPart(String encoded) {
        this.encoded = encoded;
    }

    public String encoded() {
        return encoded;
    }
}
