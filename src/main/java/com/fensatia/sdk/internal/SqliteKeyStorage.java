/*
 * Keeps byte arrays keyed by alias in one SQLite table. save inserts or replaces a row, load
 * returns the first matching row's stored bytes or null, and delete removes the rows for an alias.
 * The constructor runs a setup statement on the database before any of these are used.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import app.strings.StringTable;

public final class SqliteKeyStorage implements KeyStorage {

    private final SQLiteDatabase database;

    public SqliteKeyStorage(SQLiteDatabase database) {
        this.database = database;
        database.execSQL(StringTable.lookup(2249));
    }

    @Override
    @Nullable
    public final byte[] load(java.lang.String keyAlias) {
        Cursor cursor = database.rawQuery("SELECT * FROM h WHERE b = ?",
                new java.lang.String[]{SdkDatabase.encode(keyAlias)});

        try {
            // With no matching row, null is returned, and the finally block closes the cursor on
            // both paths.
            if (cursor.moveToFirst()) {
                return SdkDatabase.readBytes(cursor, "c");
            }
        } finally {
            cursor.close();
        }

        return null;
    }

    @Override
    public final void save(byte[] contents, java.lang.String keyAlias) {
        ContentValues keyPairValues = new ContentValues();
        SdkDatabase.putEncodedString(keyPairValues, "b", keyAlias);
        SdkDatabase.putEncryptedBytes(keyPairValues, "c", contents);
        // When the insert hits a constraint conflict, CONFLICT_REPLACE removes the clashing row
        // instead of failing.
        database.insertWithOnConflict("h", null, keyPairValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public final void delete(java.lang.String keyAlias) {
        database.delete("h", "b = ? ", new java.lang.String[]{SdkDatabase.encode(keyAlias)});
    }
}
