package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings.StringTable;

/**
 * SQLite-backed store of protected values in table d, where column b holds the group,
 * column c the key and column d the value.
 */
public final class SqlStore implements AppPinCallback, KeyValueStore {
    private final SQLiteDatabase db;

    public SqlStore(final SQLiteDatabase db) {
        this.db = db;
        // Runs the statement stored at string entry 2057 every time a store is built, before any
        // method here touches table d.
        final String sql = StringTable.get(2057);
        db.execSQL(sql);
    }

    /** Static entry point taking packed arguments (store, group); the int arguments are unused. */
    public static Object call(final Object[] args, final int a, final int b, final int c) {
        // args[0] must be a SqlStore and args[1] a String, or the casts throw ClassCastException.
        return ((SqlStore) args[0]).findUnreadableKeys((String) args[1]);
    }

    /** Reads every entry of a group and removes each row once it has been read. */
    private List<StoreEntries.Entry> loadRecords(final String group) {
        final Cursor cursor = db.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{
                DbValues.encode(group)});
        final List<StoreEntries.Entry> entries = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                final String key = DbValues
                        .getString(cursor, "c");
                entries.add(new StoreEntries.Entry(key, (String) DbValues
                        .getProtected(new Object[]{cursor, "d"}, -1386037841, 1386037843,
                                (int) java.lang.System.currentTimeMillis())));
                // Each row is deleted as soon as it is read, so a caller gets the only remaining
                // copy of these values.
                delete(group, key);
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    @Override
    public void migrate(final StoreKey oldKey, final StoreKey newKey, final List<String> groups) {
        // All groups are read, and emptied, under oldKey before the switch, so protected values
        // are decoded with the key they were written with.
        DbValues.useKey(oldKey);
        final Map<String, List<StoreEntries.Entry>> entriesByGroup = new HashMap<>();
        for (final String group : groups) {
            entriesByGroup.put(group, loadRecords(group));
        }

        // From here on, put writes with newKey. Until the loop below finishes, the moved entries
        // exist only in entriesByGroup.
        DbValues.useKey(newKey);

        for (final Map.Entry<String, List<StoreEntries.Entry>> groupEntries : entriesByGroup.entrySet()) {
            for (final StoreEntries.Entry entry : groupEntries.getValue()) {
                put(groupEntries.getKey(), entry.key, entry.value);
            }
        }
    }

    /** Returns the keys of the group whose stored value can no longer be read. */
    @Override
    public Set<String> findUnreadableKeys(final String group) {
        final Set<String> keys = new HashSet<>();
        try (final Cursor cursor = db.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{
                DbValues.encode(group)})) {
            while (cursor.moveToNext()) {
                final String key = DbValues
                        .getString(cursor, "c");
                try {
                    DbValues.getProtected(new Object[]{cursor, "d"}, -1386037841, 1386037843,
                            (int) java.lang.System.currentTimeMillis());
                } catch (final ValueReadException e) {
                    // Only a ValueReadException marks a key as unreadable; any other exception
                    // leaves the method. A group with no rows gives an empty set.
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    @Override
    public Set<String> getValues(final String group) {
        final Set<String> values = new HashSet<>();
        try (final Cursor cursor = db.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{
                DbValues.encode(group)})) {
            while (cursor.moveToNext()) {
                try {
                    values.add((String) DbValues
                            .getProtected(new Object[]{cursor, "d"}, -1386037841, 1386037843,
                                    (int) java.lang.System.currentTimeMillis()));
                } catch (final ValueReadException e) {
                    // An unreadable value is logged at level 6 and skipped. Equal values collapse
                    // into one element of the set.
                    TransaktLog.log(6, e.getMessage());
                }
            }
        }
        return values;
    }

    @Override
    public Set<String> getKeys(final String group) {
        final Cursor cursor = db.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{
                DbValues.encode(group)});
        final Set<String> keys = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                keys.add(DbValues
                        .getString(cursor, "c"));
            }
        } finally {
            cursor.close();
        }
        return keys;
    }

    @Override
    public void delete(final String group, final String key) {
        // Key and group are encoded the same way put stores them, so the match hits the stored
        // text.
        db.delete("d", "c = ? AND b = ?", new String[]{
                DbValues.encode(key),
                DbValues.encode(group)
        });
    }

    @Override
    public void deleteAll(final String group) {
        db.delete("d", "b = ?", new String[]{DbValues.encode(
                group)});
    }

    @Override
    public void put(final String group, final String key, final String value) {
        final ContentValues cv = new ContentValues();
        DbValues.putString(cv, "b", group);
        DbValues.putString(cv, "c", key);
        DbValues.putProtected(cv, "d", value);
        // A conflicting existing row is replaced rather than failing the insert, so writing the
        // same entry again overwrites it.
        db.insertWithOnConflict("d", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

}
