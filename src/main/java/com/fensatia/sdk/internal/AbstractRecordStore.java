package com.fensatia.sdk.internal;

/**
 * A record store in the older style (MemoryRecordStore keeps one in memory): byte records under
 * int ids handed out from 1, listeners told of adds, changes and deletes, usable while open.
 */
public abstract class AbstractRecordStore {

    public abstract KeyIterator enumerateRecords() throws StoreNotOpenException;

    public abstract int addRecord(byte[] data, int length) throws StoreException;

    public abstract byte[] getRecord(int recordId) throws StoreException;

    public abstract void setRecord(int recordId, byte[] data, int length) throws StoreException, StoreFullException;

    public abstract java.lang.String getName() throws StoreNotOpenException;

    public abstract void deleteRecord(int recordId) throws StoreException;

    public abstract void close() throws StoreException;

    public abstract int getNextRecordId() throws StoreNotOpenException, StoreException;

    public abstract int getNumRecords() throws StoreNotOpenException;

    public abstract void addRecordListener(RecordListener listener);

    public abstract void removeRecordListener(RecordListener listener);
}
