package com.fensatia.sdk.internal;

/**
 * No store, or no record under the id asked for.
 */
public class InvalidStoreException extends StoreAccessException {
    public InvalidStoreException() {
    }
}
