package com.fensatia.sdk.internal;

/**
 * An open store of a ByteStorage (PidCache closes it after each use).
 */
public interface StoreHandle extends RecordStoreSession {
}
