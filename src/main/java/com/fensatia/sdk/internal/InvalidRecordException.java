package com.fensatia.sdk.internal;

/**
 * No record has the id given.
 */
public class InvalidRecordException extends StoreAccessException {
    public InvalidRecordException() {
    }
}
