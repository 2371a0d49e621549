package com.fensatia.sdk.internal;

/**
 * A record of PidCache's store could not be read.
 */
public class RecordReadException extends CorruptRecordException {
    public RecordReadException(java.lang.String message) {
        super(message);
    }
}
