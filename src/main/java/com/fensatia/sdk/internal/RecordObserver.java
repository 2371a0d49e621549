package com.fensatia.sdk.internal;

/**
 * Told by a RecordStore of each record inserted, updated or deleted, with the record's id.
 */
public interface RecordObserver {
    void onRecordInserted(RecordStore store, int id);

    void onRecordUpdated(RecordStore store, int id);

    void onRecordDeleted(RecordStore store, int id);
}
