package com.fensatia.sdk.internal;

import android.database.Cursor;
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

    /**
     * The service's stored offline auth data, or null when none is kept.
     */
    public byte[] find(String serviceId) {
        try (Cursor cursor = database.query("o", new String[]{"c"}, "b = ?",
                new String[]{SdkDatabase.encode(serviceId)}, null, null, null)) {
            return cursor.moveToFirst() ? SdkDatabase.readBytes(cursor, "c") : null;
        }
    }
}
