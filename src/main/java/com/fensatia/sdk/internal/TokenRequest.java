package com.fensatia.sdk.internal;

/**
 * The token stored for a service, sent to services older than 1.4.
 */
final class TokenRequest {
    public java.lang.String token;
}
