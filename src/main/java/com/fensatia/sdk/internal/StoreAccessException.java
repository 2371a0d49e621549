package com.fensatia.sdk.internal;

/**
 * A record store failed: the base of the record-store failures.
 */
public class StoreAccessException extends StoreException {
    public StoreAccessException() {
    }

    public StoreAccessException(java.lang.String message) {
        super(message);
    }
}
