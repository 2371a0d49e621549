package com.fensatia.sdk.internal;

/**
 * Tables by name (TableRegistry): getTable opens or creates one, dropTable removes it.
 */
public interface TableStore {
    void dropTable(java.lang.String name) throws PingCallback;

    DatabaseTable getTable(java.lang.String name) throws PingCallback;
}
