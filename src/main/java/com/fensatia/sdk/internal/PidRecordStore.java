package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * PidCache's record store: a ManagedRecordStore over the given storage (the default store name, no
 * record transform) under the member names PidCache uses. Record reads and writes work on the
 * session PidCache opened into handle.
 */
public final class PidRecordStore {
    public final ByteStorage storage;
    public final java.lang.String storeName;
    public final ByteTransform recordFactory;
    public StoreHandle handle;
    private final ManagedRecordStore records;

    public PidRecordStore(ByteStorage storage) {
        RecordStoreConfig config = new RecordStoreConfig();
        config.backend = storage;
        config.suffix = "";
        this.records = new ManagedRecordStore(config);
        this.storage = storage;
        this.storeName = records.storeName;
        this.recordFactory = records.transform;
    }

    public void deleteRecord(ManagedRecord record) throws PersistenceException {
        records.store = handle;
        records.removeRecord(record);
    }

    public void writeRecord(ManagedRecord record) throws PersistenceException, IOException {
        records.store = handle;
        records.writeRecord(record);
    }

    /**
     * True when the store holds more records than the finished iterator read.
     */
    public boolean needsRewrite(RecordIterator iterator) throws PersistenceException {
        records.store = handle;
        return records.compareRecords(((StoreRecordIterator) iterator).cursor);
    }

    /**
     * Deletes the store and writes the given records into it as new ones.
     */
    public void rewriteAll(ManagedRecord[] all) throws PersistenceException, IOException {
        records.writeAll(all);
    }

    /**
     * Deletes the store.
     */
    public void clear() throws PersistenceException {
        records.openStore();
    }
}
