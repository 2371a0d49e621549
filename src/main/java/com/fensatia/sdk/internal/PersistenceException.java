package com.fensatia.sdk.internal;

/**
 * A store could not be opened, read or written: the base of the store failures (StoreException)
 * under the name PidCache catches them by.
 */
public class PersistenceException extends PingCallback {
    public PersistenceException() {
    }

    public PersistenceException(java.lang.String message) {
        super(message);
    }
}
