package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Offline auth payloads in their own database, table o: column b holds the encoded service id, c the encrypted payload.
 */
public final class OfflineAuthSqliteDataSource {
    private final SQLiteDatabase database;

    public OfflineAuthSqliteDataSource(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS o(a INTEGER PRIMARY KEY, b TEXT NOT NULL, c BLOB NOT NULL)");
    }

    /**
     * Drops every row of the service; an id without rows removes nothing.
     */
    public void remove(String serviceId) {
        database.delete("o", "b = ?", new String[]{SdkDatabase.encode(serviceId)});
    }
}
