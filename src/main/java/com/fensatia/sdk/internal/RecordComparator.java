package com.fensatia.sdk.internal;

/**
 * The sort order of EntryIterator's records: 0 keeps two in place, 1 puts the first after.
 */
public interface RecordComparator {
    int compare();
}
