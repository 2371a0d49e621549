package com.fensatia.sdk.internal;

/**
 * The certificate's private key could not sign.
 */
public final class KeySigningException extends RuntimeException {
    public KeySigningException(String message, Throwable cause) {
        super(message, cause);
    }
}
