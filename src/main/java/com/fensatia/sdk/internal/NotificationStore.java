/*
 * Persists transaction keys in SQLite table g, keyed by column b, with the keys held in column c.
 * The key id goes through SdkDatabase.encode on every write and lookup so the stored and queried b
 * values match, and save stores the serialized keys encrypted. The constructor runs a statement
 * from the string table on the database before any other call can be made. Static counters are
 * advanced after each operation.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import app.strings.StringTable;

public final class NotificationStore implements TransactionKeyStore {
    private final SQLiteDatabase database;
    private static int counter = 0;
    private static int state = 1;

    public NotificationStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL(StringTable.get(339));
    }

    @Override
    @Nullable
    public TransactionKeys load(String privateKeyId) {
        String notify = SdkDatabase.encode(privateKeyId);
        // The bound parameter keeps the encoded id out of the SQL text.
        Cursor cursor = database.rawQuery("SELECT * FROM g WHERE b = ?", new String[]{notify});

        TransactionKeys txKeys = null;
        try {
            // When no row matches, txKeys stays null and load returns null.
            if (cursor.moveToFirst()) {
                txKeys = new TransactionKeys((String) SdkDatabase.dispatch(
                        new Object[]{cursor, "c"}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis()));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading the row throws.
            cursor.close();
        }
        int i = counter + 73;
        state = i % 128;
        int i2 = i % 2;
        int i3 = counter;
        int i5 = i3 + 107;
        state = i5 % 128;
        int i6 = i5 % 2;
        return txKeys;
    }

    @Override
    public void save(String privateKeyId, TransactionKeys txKeys) {
        ContentValues values = new ContentValues();
        SdkDatabase.putEncodedString(values, "b", privateKeyId);
        SdkDatabase.putEncryptedString(values, "c", txKeys.serialize());
        // Conflict algorithm 5 is CONFLICT_REPLACE, so a row that clashes on a unique constraint
        // is replaced rather than rejected.
        database.insertWithOnConflict("g", null, values, 5);
        int i = counter + 67;
        state = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void delete(String privateKeyId) {
        int i3 = counter + 93;
        state = i3 % 128;
        int i1 = i3 % 2 == 0 ? 1 : 0;
        if (i1 != 0) {
            String[] args = new String[1];
            args[1] = SdkDatabase.encode(privateKeyId);
            this.database.delete("g", "b = ?", args);
        } else {
            this.database.delete("g", "b = ?", new String[]{SdkDatabase.encode(privateKeyId)});
        }
        int i = counter + 15;
        state = i % 128;
        if ((i % 2 == 0 ? 15 : 25) != 15) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
