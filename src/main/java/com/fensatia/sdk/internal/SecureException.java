package com.fensatia.sdk.internal;

/**
 * Base of the SDK's secure-storage exceptions such as SecureKeyException.
 */
public abstract class SecureException extends Exception {

    public SecureException() {
    }

    public SecureException(String message) {
        super(message);
    }
}
