package com.fensatia.sdk.internal;

/**
 * A store (the secure store, a record store) could not be opened, read or written; one of the
 * store failures PingCallback stands for.
 */
public class StoreException extends PersistenceException {
    public StoreException() {
    }

    public StoreException(java.lang.String message) {
        super(message);
    }

    public StoreException(java.lang.String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
