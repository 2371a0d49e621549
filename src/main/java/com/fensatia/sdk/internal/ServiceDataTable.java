package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Per-service data, table l: column b holds the encoded service id, c the encrypted data.
 */
public final class ServiceDataTable {
    private final SQLiteDatabase database;

    public ServiceDataTable(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS l(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c BLOB NOT NULL)");
    }

    /**
     * Drops every row of the service; an id without rows removes nothing.
     */
    public void remove(String serviceId) {
        database.delete("l", "b = ?", new String[]{SdkDatabase.encode(serviceId)});
    }
}
