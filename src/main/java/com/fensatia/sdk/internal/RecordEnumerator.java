/*
 * Walks a record store's ids in iterator order. For each id it fetches the record, passes it
 * through the transform if one is set, and writes it into a buffer the caller supplies, which is
 * then wrapped as a ManagedRecord. count tracks how many records have been returned.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.strings.StringTable;

public final class RecordEnumerator
    implements RecordEnumeration {

    public RecordStoreSession store;
    public ByteTransform transform;
    public KeyIterator ids;
    public int count;

    public RecordEnumerator(RecordStoreSession store, ByteTransform transform)
        throws InvalidStoreException {
        if (store == null) {
            throw new InvalidStoreException();
        } else {
            this.store = store;
            this.transform = transform;
            this.ids = store.createIterator();
            this.count = 0;
        }
    }

    @Override
    public boolean hasNextElement() {
        return ids.hasNext();
    }

    @Override
    public ManagedRecord nextRecord(Streamable buffer)
        throws ClosedStoreException, InvalidStoreException, CorruptRecordException {
        // The id is taken before the read, so a failed read still moves past that record and
        // leaves count unchanged.
        int id = ids.nextKey();
        byte[] data;
        try {
            data = store.getRecord(id);
            if (transform != null)
                try {
                    data = transform.decrypt(data);
                } catch (Exception e) {
                    // Any transform failure, and any IOException from the store or the buffer
                    // write, surfaces as a CorruptRecordException that keeps the original message.
                    throw new CorruptRecordException(e.getMessage());
                }

            RecordBufferWriter.write(buffer, data);
        } catch (IOException e) {
            throw new CorruptRecordException(e.getMessage());
        }
        ManagedRecord entry = new ManagedRecord(id, buffer);
        count++;
        return entry;
    }

    @Override
    public java.lang.String toString() {
        return new StringBuffer(StringTable.get(434)).append(count)
            .append(", recordStore=").append(store)
            .append(", recEnum=").append(ids)
            .append('}').toString();
    }
}
