package com.fensatia.sdk.internal;

/**
 * Told by an AbstractRecordStore of each record added, changed or deleted, with the record's id.
 */
public interface RecordListener {
    void recordAdded(AbstractRecordStore store, int recordId);

    void recordChanged(AbstractRecordStore store, int recordId);

    void recordDeleted(AbstractRecordStore store, int recordId);
}
