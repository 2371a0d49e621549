package com.fensatia.sdk.internal;

/**
 * A store (the secure store, a record store) could not be opened, read or written.
 */
public class StoreException extends Exception {
    public StoreException() {
    }

    public StoreException(java.lang.String message) {
        super(message);
    }

    public StoreException(java.lang.String message, Throwable cause) {
        super(message, cause);
    }
}
