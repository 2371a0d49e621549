package com.fensatia.sdk.internal;

/**
 * A cipher refused its input: too long for the key, or failing authentication.
 */
public class CipherException extends RuntimeException {
    public CipherException(java.lang.String message) {
        super(message);
    }

    public CipherException(java.lang.String message, Throwable cause) {
        super(message, cause);
    }
}
