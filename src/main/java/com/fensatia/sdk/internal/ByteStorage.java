package com.fensatia.sdk.internal;

/**
 * The storage PidCache keeps its store in: a RecordStoreBackend whose open stores are StoreHandles.
 */
public interface ByteStorage extends RecordStoreBackend {
    @Override
    StoreHandle open(java.lang.String name) throws StoreAccessException;
}
