package com.fensatia.sdk.internal;

/**
 * The encryption a MemoryRecordStore is created with; it keeps it and calls nothing on it.
 */
public interface StorageEncryption {
}
