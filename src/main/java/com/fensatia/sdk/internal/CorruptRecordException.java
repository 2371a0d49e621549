package com.fensatia.sdk.internal;

/**
 * A record could not be read back.
 */
public class CorruptRecordException extends StoreAccessException {
    public CorruptRecordException(java.lang.String message) {
        super(message);
    }
}
