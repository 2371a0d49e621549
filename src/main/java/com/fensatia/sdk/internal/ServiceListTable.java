package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * The services holding offline auth data, table m: column b holds the encoded service id, c the encrypted entry.
 */
public final class ServiceListTable {
    private final SQLiteDatabase database;

    public ServiceListTable(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS m(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c BLOB NOT NULL)");
    }

    /**
     * Drops every row of the service; an id without rows removes nothing.
     */
    public void remove(String serviceId) {
        database.delete("m", "b = ?", new String[]{SdkDatabase.encode(serviceId)});
    }
}
