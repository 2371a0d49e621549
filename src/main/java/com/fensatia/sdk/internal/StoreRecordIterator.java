package com.fensatia.sdk.internal;

/**
 * A RecordIterator over an open store: a RecordEnumerator of the store, through the record
 * transform if any.
 */
public final class StoreRecordIterator implements RecordIterator {
    public final RecordEnumerator cursor;

    public StoreRecordIterator(StoreHandle handle, ByteTransform transform) throws InvalidStoreException {
        cursor = new RecordEnumerator(handle, transform);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNextElement();
    }

    @Override
    public ManagedRecord next(Streamable buffer) throws PersistenceException {
        return cursor.nextRecord(buffer);
    }
}
