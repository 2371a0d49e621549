package com.fensatia.sdk.internal;

/**
 * An open record store as a RecordStoreBackend hands it out: byte records under int ids, read by
 * a RecordEnumerator and written by a ManagedRecordStore.
 */
public interface RecordStoreSession {
    void close() throws StoreAccessException;

    int nextRecordId() throws StoreNotOpenException, StoreAccessException;

    int addRecord(byte[] data, int length) throws StoreNotOpenException, StoreFullException, StoreAccessException;

    void setRecord(int recordId, byte[] data, int length) throws StoreNotOpenException, InvalidRecordException, StoreFullException, StoreAccessException;

    int recordCount() throws StoreNotOpenException;

    void deleteRecord(int recordId) throws StoreNotOpenException, InvalidRecordException, StoreAccessException;

    KeyIterator createIterator();

    byte[] getRecord(int recordId) throws ClosedStoreException, InvalidStoreException, CorruptRecordException;
}
