package com.fensatia.sdk.internal;

/**
 * A cipher operation of the JWE services failed.
 */
public final class CryptoOperationException extends Exception {

    public CryptoOperationException(Throwable cause) {
        super(cause);
    }
}
