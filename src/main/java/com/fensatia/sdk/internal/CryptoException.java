package com.fensatia.sdk.internal;

/**
 * A cryptographic operation failed.
 */
public class CryptoException extends Exception {
    public CryptoException(java.lang.String message) {
        super(message);
    }

    public CryptoException(java.lang.String message, Throwable cause) {
        super(message, cause);
    }
}
