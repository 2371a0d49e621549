package com.fensatia.sdk.internal;

/**
 * A JWE part that is not base64url.
 */
public final class InvalidBase64Exception extends Exception {
}
