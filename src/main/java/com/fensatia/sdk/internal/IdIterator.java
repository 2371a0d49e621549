package com.fensatia.sdk.internal;

/**
 * Hands out the record ids of a RecordStore one at a time.
 */
public interface IdIterator {
    boolean hasNext();

    int next() throws NoSuchRecordException;
}
