package com.fensatia.sdk.internal;

/**
 * No table has the name given.
 */
public class TableNotFoundException extends StoreException {
    public TableNotFoundException(java.lang.String message) {
        super(message);
    }
}
