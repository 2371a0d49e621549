package com.fensatia.sdk.internal;

/**
 * PidCache's store could not be cleared.
 */
public class StorageAccessException extends StoreAccessException {
    public StorageAccessException() {
    }
}
