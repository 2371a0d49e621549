package com.fensatia.sdk.internal;

/**
 * No record has the id asked for.
 */
public class NoSuchRecordException extends StoreException {
    public NoSuchRecordException() {
    }
}
