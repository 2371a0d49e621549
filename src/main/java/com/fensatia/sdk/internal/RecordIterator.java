package com.fensatia.sdk.internal;

/**
 * Reads the records of PidCache's store one at a time, each into the value given.
 */
public interface RecordIterator {
    boolean hasNext();

    ManagedRecord next(Streamable buffer) throws PersistenceException;
}
