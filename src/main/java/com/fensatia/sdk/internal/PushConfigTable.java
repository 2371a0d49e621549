package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Per-service push configuration, table n: column b holds the encoded service id, c the encrypted config.
 */
public final class PushConfigTable {
    private final SQLiteDatabase database;

    public PushConfigTable(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS n(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c BLOB NOT NULL)");
    }

    /**
     * Drops every row of the service; an id without rows removes nothing.
     */
    public void remove(String serviceId) {
        database.delete("n", "b = ?", new String[]{SdkDatabase.encode(serviceId)});
    }
}
