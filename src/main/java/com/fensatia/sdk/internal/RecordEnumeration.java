package com.fensatia.sdk.internal;

/**
 * Reads a store's records one at a time (RecordEnumerator).
 */
public interface RecordEnumeration {
    boolean hasNextElement();

    ManagedRecord nextRecord(Streamable buffer) throws ClosedStoreException, InvalidStoreException, CorruptRecordException;
}
