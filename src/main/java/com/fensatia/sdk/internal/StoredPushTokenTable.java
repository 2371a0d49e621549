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
public final class StoredPushTokenTable implements AppPinCallback, Migration {
    private final SQLiteDatabase db;

    public StoredPushTokenTable(final SQLiteDatabase db) {
        this.db = db;
        // Runs the statement stored at string entry 2057 every time a store is built, before any
        // method here touches table d.
        final String sql = StringTable.get(2057);
        db.execSQL(sql);
    }

    /** Static entry point taking packed arguments (store, group); the int arguments are unused. */
    public static Object call(final Object[] args, final int a, final int b, final int c) {
        // args[0] must be a SqlStore and args[1] a String, or the casts throw ClassCastException.
        return ((StoredPushTokenTable) args[0]).getNames((String) args[1]);
    }

    /** Reads every entry of a group; the rows stay until migrate writes them again. */
    private List<StoreEntries.Entry> loadRecords(final String group) {
        final Cursor cursor = db.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{
                SdkDatabase.encode(group)});
        final List<StoreEntries.Entry> entries = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                final String key = SdkDatabase.readEncodedString(cursor, "c");
                entries.add(new StoreEntries.Entry(key, (String) SdkDatabase.dispatch(new Object[]{cursor, "d"}, -1386037841, 1386037843,
                                (int) java.lang.System.currentTimeMillis())));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    @Override
    public void migrate(final DataCipher oldKey, final DataCipher newKey, final List<String> groups) {
        // All groups are read under oldKey before the switch, so protected values are decoded
        // with the key they were written with. A value that can't be read stops the migration
        // before any row is removed.
        SdkDatabase.initialize(oldKey);
        final Map<String, List<StoreEntries.Entry>> entriesByGroup = new HashMap<>();
        for (final String group : groups) {
            entriesByGroup.put(group, loadRecords(group));
        }

        // From here on, put writes with newKey. Each old row is removed just before its value is
        // written again.
        SdkDatabase.initialize(newKey);

        for (final Map.Entry<String, List<StoreEntries.Entry>> groupEntries : entriesByGroup.entrySet()) {
            for (final StoreEntries.Entry entry : groupEntries.getValue()) {
                remove(groupEntries.getKey(), entry.key);
                setRetainEmptyFromKeyToValues(groupEntries.getKey(), entry.key, entry.value);
            }
        }
    }

    /** Returns the keys of the group whose stored value can no longer be read. */
    @Override
    public Set<String> getNames(final String group) {
        final Set<String> keys = new HashSet<>();
        try (final Cursor cursor = db.rawQuery("SELECT * FROM d WHERE b = ?", new String[]{
                SdkDatabase.encode(group)})) {
            while (cursor.moveToNext()) {
                final String key = SdkDatabase.readEncodedString(cursor, "c");
                try {
                    SdkDatabase.dispatch(new Object[]{cursor, "d"}, -1386037841, 1386037843,
                            (int) java.lang.System.currentTimeMillis());
                } catch (final TranslatorException e) {
                    // Only a TranslatorException marks a key as unreadable; any other exception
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
                SdkDatabase.encode(group)})) {
            while (cursor.moveToNext()) {
                try {
                    values.add((String) SdkDatabase.dispatch(new Object[]{cursor, "d"}, -1386037841, 1386037843,
                                    (int) java.lang.System.currentTimeMillis()));
                } catch (final TranslatorException e) {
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
                SdkDatabase.encode(group)});
        final Set<String> keys = new HashSet<>();
        try {
            while (cursor.moveToNext()) {
                keys.add(SdkDatabase.readEncodedString(cursor, "c"));
            }
        } finally {
            cursor.close();
        }
        return keys;
    }

    @Override
    public void remove(final String group, final String key) {
        // Key and group are encoded the same way put stores them, so the match hits the stored
        // text.
        db.delete("d", "c = ? AND b = ?", new String[]{
                SdkDatabase.encode(key),
                SdkDatabase.encode(group)
        });
    }

    @Override
    public void clear(final String group) {
        db.delete("d", "b = ?", new String[]{SdkDatabase.encode(
                group)});
    }

    @Override
    public void setRetainEmptyFromKeyToValues(final String group, final String key, final String value) {
        final ContentValues cv = new ContentValues();
        SdkDatabase.putEncodedString(cv, "b", group);
        SdkDatabase.putEncodedString(cv, "c", key);
        SdkDatabase.putEncryptedString(cv, "d", value);
        // A conflicting existing row is replaced rather than failing the insert, so writing the
        // same entry again overwrites it.
        db.insertWithOnConflict("d", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

}
