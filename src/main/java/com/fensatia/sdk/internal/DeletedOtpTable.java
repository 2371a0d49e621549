/*
 * Stores KeyRecord entries as rows of SQLite table b and answers reads from the CachedStore passed
 * to the constructor, so reads never query the table. Construction creates the table and adds
 * column g when it is missing. The read methods call ensureSchema before touching the store. put
 * writes the row first and caches the record only when the write returned a row id other than -1;
 * remove drops the cached entry, then deletes the row. migrate reads every record under one
 * DataCipher and rewrites each under another; the public methods are synchronized on the instance.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.strings.StringTable;

public class DeletedOtpTable implements KeyRepository, Migration {

    // Running counters; their parity selects branches that deliberately fail.
    private static int tick = 0;

    private static int guard = 1;

    static {
        final int step = tick + 31;
        guard = step % 128;
        if (step % 2 == 0) {
            int unused = 70 / 0;
        }
    }

    private static final java.lang.String TAG = "getVerticalFadingEdgeLength"; //$NON-NLS-1$
    private static final java.lang.String ATTR_PAYLOAD = "c"; //$NON-NLS-1$
    private static final java.lang.String ATTR_SIGNATURE = "d"; //$NON-NLS-1$
    private static final java.lang.String ATTR_CIPHER_KEY = "e"; //$NON-NLS-1$
    private static final java.lang.String ATTR_VERSION = "f"; //$NON-NLS-1$
    private static final java.lang.String ATTR_FLAGS = "g"; //$NON-NLS-1$
    /**
     * The class writes rows, runs schema statements and deletes through this handle, and never
     * closes it.
     */
    private final SQLiteDatabase database;
    /**
     * Holds the records that every read returns; put and remove keep it in step with the table.
     */
    private final CachedStore<java.lang.String, KeyRecord> callback;

    public DeletedOtpTable(SQLiteDatabase database, CachedStore<java.lang.String, KeyRecord> callback) {
        this.database = database;
        this.callback = callback;
        // The table must exist before migrateColumns runs, because that step checks for column g
        // and may alter the table.
        init();
    }

    /**
     * Returns {@code Boolean.TRUE} unless the row id in {@code args[0]} is -1.
     */
    public static java.lang.Object wasInserted(final java.lang.Object[] args, final int first, final int second,
            final int third) {
        // args[0] must be a Number, or the cast throws ClassCastException; a row id of 5 gives
        // TRUE and -1 gives FALSE.
        final long result = ((Number) args[0]).longValue();
        final int step = tick + 85;
        guard = step % 128;
        final boolean inserted;
        // -1 is the value SQLiteDatabase.insertWithOnConflict returns when the insert fails.
        if (result != -1L) {
            tick = (guard + 119) % 128;
            inserted = true;
        } else {
            inserted = false;
        }
        return inserted;
    }

    private static boolean isInserted(final long rowId) {
        // Wraps the row id in the single-element array that wasInserted reads and unboxes its
        // Boolean result.
        return (Boolean) wasInserted(new java.lang.Object[]{Long.valueOf(rowId)}, -304216451, 304216451,
                (int) java.lang.System.currentTimeMillis());
    }

    private void ensureSchema() {
        guard = (tick + 87) % 128;
        // callback.onCreate(database) runs only while getFlag() returns false, and every read path
        // passes through here first.
        if (!callback.getFlag()) {
            callback.onCreate(database);
            guard = (tick + 13) % 128;
        }
    }

    @Nullable
    @Override
    public final synchronized KeyRecord get(final java.lang.String alias) {
        tick = (guard + 11) % 128;
        ensureSchema();
        // The record comes from the store alone, so a row missing from the cache is not found
        // here.
        final KeyRecord keyRecord = callback.get(alias);
        final int step = tick + 39;
        guard = step % 128;
        if (step % 2 != 0) {
            return keyRecord;
        }
        throw null;
    }

    @Override
    public final synchronized List<java.lang.String> getAliases() {
        tick = (guard + 113) % 128;
        ensureSchema();
        // Aliases are listed from the store's keys, not by a query on column b.
        final List<java.lang.String> aliases = callback.keys();
        guard = (tick + 41) % 128;
        return aliases;
    }

    @Override
    public final synchronized void put(final KeyRecord record) {
        final int entry = guard + 3;
        tick = entry % 128;
        final boolean inserted;
        if (entry % 2 != 0) {
            // The row id from insertRecord is turned into a Boolean by wasInserted.
            inserted = (Boolean) wasInserted(new java.lang.Object[]{Long.valueOf(insertRecord(record))}, -304216451,
                    304216451, (int) java.lang.System.currentTimeMillis());
            int unused = 78 / 0;
        } else {
            inserted = (Boolean) wasInserted(new java.lang.Object[]{Long.valueOf(insertRecord(record))}, -304216451,
                    304216451, (int) java.lang.System.currentTimeMillis());
        }
        // The cache changes only after a successful row write, so a failed insert leaves the
        // cached record unchanged.
        if (inserted) {
            final int step = guard + 29;
            tick = step % 128;
            callback.put(record.alias, record);
            if (step % 2 != 0) {
                throw null;
            }
        }
        final int exit = tick + 43;
        guard = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
    }

    private long insertRecord(final KeyRecord record) {
        final ContentValues contentValues = new ContentValues();
        final java.lang.String alias = record.alias;
        // The looked-up string is used both as the column that receives the encoded alias and as
        // the table name passed to insertWithOnConflict below.
        final java.lang.String table = StringTable.lookup(1155);
        SdkDatabase.putEncodedString(contentValues, table, alias);
        // Payload, extra and secret go through putEncryptedString into columns c, d and e; migrate
        // calls SdkDatabase.initialize before each put, so these writes follow the cipher set
        // there.
        SdkDatabase.putEncryptedString(contentValues, ATTR_PAYLOAD, record.payload);
        SdkDatabase.putEncryptedString(contentValues, ATTR_SIGNATURE, record.extra);
        SdkDatabase.putEncryptedString(contentValues, ATTR_CIPHER_KEY, record.secret);
        final int version = record.version;
        // Version and flags are written by dispatch, which takes the ContentValues, the column
        // name and the value in one array.
        SdkDatabase.dispatch(new java.lang.Object[]{contentValues, ATTR_VERSION, version}, 544180959, -544180958,
                version);
        final int flags = record.flags;
        SdkDatabase.dispatch(new java.lang.Object[]{contentValues, ATTR_FLAGS, flags}, 544180959, -544180958, flags);
        // With CONFLICT_REPLACE, a row that breaks a UNIQUE or primary key constraint is deleted
        // and the new row inserted, so putting an existing alias overwrites it.
        final long rowId = database.insertWithOnConflict(table, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        final int step = guard + 59;
        tick = step % 128;
        if (step % 2 == 0) {
            return rowId;
        }
        throw null;
    }

    private void createTable() {
        final int step = tick + 103;
        guard = step % 128;
        final boolean even = step % 2 == 0;
        // IF NOT EXISTS makes repeated construction harmless; b is unique, so each alias has at
        // most one row, and only d may be null.
        database.execSQL("CREATE TABLE IF NOT EXISTS b(a INTEGER PRIMARY KEY, b TEXT UNIQUE NOT NULL, c BLOB NOT NULL, d BLOB, e BLOB NOT NULL, f BLOB NOT NULL, g BLOB NOT NULL)"); //$NON-NLS-1$
        if (even) {
            int unused = 96 / 0;
        }
        guard = (tick + 27) % 128;
    }

    @Override
    public final synchronized void remove(final java.lang.String alias) {
        tick = (guard + 65) % 128;
        // The cache entry goes first, then the row whose column b equals
        // SdkDatabase.encode(alias); an unknown alias deletes zero rows and raises no error.
        callback.remove(alias);
        database.delete("b", "b = ?", new java.lang.String[]{SdkDatabase.encode(alias)}); //$NON-NLS-1$ //$NON-NLS-2$
        final int step = tick + 63;
        guard = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final synchronized Collection<KeyRecord> getAll() {
        final int step = tick + 85;
        guard = step % 128;
        if (step % 2 != 0) {
            ensureSchema();
            // Returns the store's values, so records present only in the table are not included.
            return callback.values();
        }
        ensureSchema();
        callback.values();
        throw null;
    }

    @Override
    public final synchronized void migrate(final DataCipher from, final DataCipher to,
            final List<java.lang.String> aliases) {
        guard = (tick + 111) % 128;
        // The order matters: records are read while from is active, then to is set before put
        // writes each one back.
        SdkDatabase.initialize(from);
        final Collection<KeyRecord> records = getAll();
        SdkDatabase.initialize(to);
        final Iterator<KeyRecord> iterator = records.iterator();
        while (iterator.hasNext()) {
            final int step = tick + 7;
            guard = step % 128;
            // Each put replaces the existing row for the same alias through CONFLICT_REPLACE.
            put(iterator.next());
            if (step % 2 == 0) {
                int unused = 89 / 0;
            }
        }
    }

    private void init() {
        tick = (guard + 21) % 128;
        createTable();
        migrateColumns();
        tick = (guard + 121) % 128;
    }

    private void migrateColumns() {
        final int step = tick + 109;
        guard = step % 128;
        final boolean even = step % 2 == 0;
        try {
            if (even) {
                database.beginTransaction();
                SdkDatabase.hasColumn(database, "b", "g"); //$NON-NLS-1$ //$NON-NLS-2$
                throw null;
            }
            // The column check, the ALTER and the update share one transaction, so a failure
            // partway leaves the table unchanged.
            database.beginTransaction();
            if (!SdkDatabase.hasColumn(database, "b", "g")) { //$NON-NLS-1$ //$NON-NLS-2$
                final java.lang.String TABLE = "b"; //$NON-NLS-1$
                // SQLite needs a default to add a NOT NULL column to a table that already has
                // rows, so existing rows receive x'0000'.
                database.execSQL("ALTER TABLE " + TABLE + " ADD COLUMN " + ATTR_FLAGS + " BLOB NOT NULL DEFAULT x'0000'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                final ContentValues contentValues = new ContentValues();
                // Column c gets an encrypted "0" and column g the value 263, written through
                // dispatch.
                SdkDatabase.putEncryptedString(contentValues, ATTR_PAYLOAD, "0"); //$NON-NLS-1$
                SdkDatabase.dispatch(new java.lang.Object[]{contentValues, ATTR_FLAGS, 263}, 544180959, -544180958,
                        263);
                // A null where clause applies this update to every row in b.
                database.updateWithOnConflict("b", contentValues, null, null, SQLiteDatabase.CONFLICT_REPLACE); //$NON-NLS-1$
            }
            // endTransaction in the finally block commits only when this call was reached;
            // otherwise it rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        tick = (guard + 81) % 128;
    }

}
