package com.fensatia.sdk.internal;

/**
 * A signature could not be made.
 */
public class SigningException extends RuntimeException {
    public SigningException(java.lang.String message) {
        super(message);
    }

    public SigningException(java.lang.String message, Throwable cause) {
        super(message, cause);
    }
}
