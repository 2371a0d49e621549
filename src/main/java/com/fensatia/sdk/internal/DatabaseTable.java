package com.fensatia.sdk.internal;

/**
 * A table TableRegistry caches under its name (a RecordStore).
 */
public interface DatabaseTable {
    java.lang.String getName() throws TableAccessException;
}
