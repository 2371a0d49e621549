package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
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

    /**
     * The PIN pad kept for the service (CallToActionSyncListener stores it when the PIN is set;
     * the PIN length checks and the offline answer read it), or null when none is kept.
     */
    public OtpResult get(String serviceId) {
        try (Cursor cursor = database.query("l", new String[]{"c"}, "b = ?",
                new String[]{SdkDatabase.encode(serviceId)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new OtpResult(SdkDatabase.readString(cursor, "c"));
        }
    }

    /**
     * Replaces the service's pad.
     */
    public void put(String serviceId, OtpResult pad) {
        remove(serviceId);
        ContentValues values = new ContentValues();
        values.put("b", SdkDatabase.encode(serviceId));
        SdkDatabase.putEncryptedString(values, "c", pad.getValue());
        database.insert("l", null, values);
    }
}
