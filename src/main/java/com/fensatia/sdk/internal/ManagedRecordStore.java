/*
 * Writes a set of serializable records into a named record store after deleting the store's old
 * copy. writeAll deletes the store through openStore, opens it again through the backend, resets
 * each record's id so writeRecord appends it, and closes the session whether or not writing
 * failed. writeRecord serializes the record's data with RecordSerializer and, when a transform is
 * set, encrypts it before adding or overwriting. writeRecord, compareRecords and removeRecord need
 * the store field set, otherwise they throw StoreNotOpenException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Objects;

import app.strings.StringTable;

public final class ManagedRecordStore {
    public final RecordStoreBackend backend;
    public final String storeName;
    /**
     * Null until writeAll opens the store; afterwards it still refers to the session writeAll
     * closed.
     */
    public RecordStoreSession store = null;
    public ByteTransform transform = null;

    public ManagedRecordStore(RecordStoreConfig representation) {
        backend = representation.backend;
        StringBuffer stringBuffer = new StringBuffer();
        String variantName = representation.variantName;
        // The name is variantName followed by suffix; a null variantName is replaced by a fixed
        // StringTable entry.
        stringBuffer.append(variantName == null ? StringTable.get(2011) : variantName).append(representation.suffix);
        storeName = stringBuffer.toString();
        transform = representation.transform;
    }

    public final void writeAll(ManagedRecord[] records) throws IOException, StoreNotFoundException, StoreFullException, InvalidRecordException, StoreAccessException {
        try {
            openStore();
            // The session is opened only after openStore has deleted the store, and is kept in
            // store for writeRecord to use.
            store = backend.open(storeName);
            for (int i = 0; i < records.length; i++) {
                ManagedRecord record = records[i];
                if (record == null) {
                    throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
                }
                // Forcing the id to -1 sends each record down writeRecord's add path, so it gets a
                // new id even if it carried one; a null entry stops the loop with the earlier
                // records already written.
                record.setId(-1);
                writeRecord(record);
            }
        } catch (Throwable e) {
            try {
                RecordStoreSession session = store;
                if (session != null) {
                    session.close();
                } else {
                    throw new StoreNotOpenException();
                }
            } catch (StoreAccessException unused) {
            }
            throw e;
        }
        try {
            RecordStoreSession session = store;
            if (session != null) {
                session.close();
            } else {
                throw new StoreNotOpenException();
            }
        } catch (StoreAccessException unused) {
        }
    }

    // Deletes the store under storeName; writeAll calls this before opening it again.
    public final void openStore() throws StoreNotFoundException, StoreAccessException {
        try {
            backend.delete(storeName);
        } catch (StoreNotFoundException e) {
            // A store that does not exist yet has nothing to delete; writeAll goes on to open it.
        } catch (StoreAccessException e2) {
            // The new exception keeps the backend's message but not its cause.
            throw new StoreAccessException(new StringBuffer("Please close recordstore before attempting to delete it. ").append(e2.getMessage()).toString());
        }
    }

    public final void writeRecord(ManagedRecord record) throws IOException, StoreNotOpenException, StoreFullException, InvalidRecordException, StoreAccessException {
        byte[] data;
        if (store == null) {
            throw new StoreNotOpenException();
        }
        Objects.requireNonNull(record, "Please initialize record with record Id and exteranalizable instance before writing.");
        Objects.requireNonNull(record.getData(), "Please initialize exteranalizable instance to write from.");
        int recordId = record.getId();
        // A negative id marks a record not yet in the store: it takes its id from nextRecordId()
        // and is appended with addRecord; otherwise setRecord overwrites the entry with that id.
        if (recordId < 0) {
            record.setId(store.nextRecordId());
            data = RecordSerializer.serialize(record.getData());
            if (transform != null) {
                try {
                    // Any failure in encrypt becomes a StoreAccessException that carries only the
                    // message.
                    data = transform.encrypt(data);
                } catch (Exception e) {
                    throw new StoreAccessException(e.getMessage());
                }
            }
            store.addRecord(data, data.length);
            return;
        }
        data = RecordSerializer.serialize(record.getData());
        if (transform != null) {
            try {
                data = transform.encrypt(data);
            } catch (Exception e2) {
                throw new StoreAccessException(e2.getMessage());
            }
        }
        store.setRecord(recordId, data, data.length);
    }

    /**
     * Accepts only a RecordEnumerator read to the end. Returns true when the store now holds
     * more records than the cursor counted.
     */
    public final boolean compareRecords(RecordEnumeration cursor) throws StoreNotOpenException {
        Objects.requireNonNull(cursor, "Please initialize simple record enumeration.");
        if (!(cursor instanceof RecordEnumerator)) {
            throw new ClassCastException("Expected instance of simple record enumerator.");
        }
        if (cursor.hasNextElement()) {
            throw new RuntimeException("Simple record enumeration still has more records.");
        }
        RecordStoreSession session = store;
        if (session != null) {
            // Example: a cursor that counted 5 records against a store now holding 7 gives true; 5
            // against 5 gives false.
            return session.recordCount() > ((RecordEnumerator) cursor).count;
        }
        throw new StoreNotOpenException();
    }

    public final void removeRecord(ManagedRecord record) throws InvalidRecordException, StoreNotOpenException, StoreAccessException {
        RecordStoreSession session = store;
        if (session != null) {
            Objects.requireNonNull(record, "Please initialize record with record Id and exteranalizable instance before writing.");
            // Deletes by the id held on the record; its data is not checked.
            session.deleteRecord(record.getId());
            return;
        }
        throw new StoreNotOpenException();
    }

    @Override
    public final String toString() {
        return new StringBuffer("ManagedRecordStore{databasename=").append(storeName).append(", recordStore=").append(store).append('}').toString();
    }
}
