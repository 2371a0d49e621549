package com.fensatia.sdk.internal;

/**
 * What SqliteRecordStore.find gives back: the entry holding the record found under a key.
 */
public final class RecordResult {
    public final RecordEntry entry;

    public RecordResult(RecordEntry entry) {
        this.entry = entry;
    }
}
