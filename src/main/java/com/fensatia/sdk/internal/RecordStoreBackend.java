package com.fensatia.sdk.internal;

/**
 * Opens and deletes record stores by name.
 */
public interface RecordStoreBackend {
    RecordStoreSession open(java.lang.String name) throws StoreAccessException;

    void delete(java.lang.String name) throws StoreNotFoundException, StoreAccessException;
}
