package com.fensatia.sdk.internal;

/**
 * The store's database is closed.
 */
public class StoreClosedException extends StoreException {
    public StoreClosedException() {
    }
}
