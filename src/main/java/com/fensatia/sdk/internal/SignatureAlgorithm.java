package com.fensatia.sdk.internal;

/**
 * The signature algorithms of the SDK's signed tokens, by their JWS name.
 */
public enum SignatureAlgorithm {
    RS256
}
