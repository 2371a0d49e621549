package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Per-service secrets, table n: column b holds the encoded service id, c the encrypted seed the
 * service sent (service_seed).
 */
public final class PushConfigTable implements SecretStore {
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

    /**
     * Replaces the service's seed.
     */
    @Override
    public void storeSeed(byte[] seed, String serviceId) {
        remove(serviceId);
        ContentValues values = new ContentValues();
        values.put("b", SdkDatabase.encode(serviceId));
        SdkDatabase.putEncryptedBytes(values, "c", seed);
        database.insert("n", null, values);
    }
}
