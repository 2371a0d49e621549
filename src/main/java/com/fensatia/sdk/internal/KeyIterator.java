package com.fensatia.sdk.internal;

/**
 * Hands out the ids of an AbstractRecordStore's records one at a time (EntryIterator).
 */
public interface KeyIterator {
    int nextKey() throws IteratorExhaustedException;

    boolean hasNext();
}
