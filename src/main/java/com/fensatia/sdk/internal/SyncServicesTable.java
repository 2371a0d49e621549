/*
 * Stores per-key records in an SQLite table: a string value plus a map from names to string sets,
 * serialized as a JSON object of arrays. Keys are stored encoded, while values and the JSON are
 * stored encrypted through SdkDatabase. Lookups match rows by the same encoded key. A missing row
 * reads as an empty string or an empty map. migrate reads every listed key under one cipher, then
 * rewrites them all under another, through the same read, readAll and write methods.
 */
package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * Key-value store over table c: column b holds the key, c a string value, and d a JSON object
 * whose members are arrays of strings. It is the services' token store: per service id, the
 * version of its certificate fingerprint list and the fingerprint sets.
 */
public final class SyncServicesTable implements TokenStore, Migration {
    /**
     * Static counters shared across instances; each assignment keeps them in 0 to 127.
     */
    private static int counter = 1;
    private static int sequence;
    /**
     * Supplied by the caller; nothing in this class closes it.
     */
    private final SQLiteDatabase db;

    public SyncServicesTable(SQLiteDatabase database) {
        this.db = database;
        // Runs the statement from string-table entry 177 on each construction, before any read or
        // write uses table c.
        database.execSQL(StringTable.get(177));
    }

    // Static entry point taking {store, key}; the int arguments are not used.
    public static Object lookupValue(Object[] args, int i, int i1, int i2) {
        // args[0] must be a SyncServicesTable and args[1] a String, or the casts throw
        // ClassCastException.
        return ((SyncServicesTable) args[0]).read((String) args[1]);
    }

    /**
     * Turns a JSON array into a set, so ["a", "a", "b"] becomes {a, b}; an element whose getString
     * throws is skipped.
     */
    private static Set<String> readSet(JSONArray array) {
        int length = array.length();
        HashSet set = new HashSet(length);
        for (int i = 0; i < length; i++) {
            int i1 = counter + 1;
            sequence = i1 % 128;
            try {
                set.add(array.getString(i));
            } catch (JSONException e) {
                continue;
            }
            if (i1 % 2 != 0) {
                throw null;
            }
        }
        int i2 = counter + 99;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return set;
    }

    private static String toJson(Map<String, Set<String>> map) {
        try {
            JSONObject object = new JSONObject();
            // Each map key becomes a member whose array lists the set's strings in the set's
            // iteration order; a JSONException yields an empty string instead.
            for (String str : map.keySet()) {
                JSONArray array = new JSONArray();
                Iterator<String> it = map.get(str).iterator();
                while (true) {
                    if (it.hasNext()) {
                        int i = sequence + 51;
                        counter = i % 128;
                        array.put(it.next());
                    } else {
                        object.put(str, array);
                        int i = sequence + 93;
                        counter = i % 128;
                        break;
                    }
                }
            }
            return object.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Inverse of toJson. Malformed text, or any member that is not an array, makes the whole
     * result an empty map rather than a partial one. For example, {"a":["x"],"b":"y"} gives an
     * empty map.
     */
    private static Map<String, Set<String>> fromJson(String str) {
        try {
            HashMap map = new HashMap();
            JSONObject object = new JSONObject(str);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                int i = counter + 117;
                sequence = i % 128;
                String next = keys.next();
                map.put(next, readSet(object.getJSONArray(next)));
                if (i % 2 != 0) {
                    int i1 = 72 / 0;
                }
            }
            int i2 = sequence + 27;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 70 / 0;
            }
            return map;
        } catch (JSONException e) {
            return new HashMap();
        }
    }

    @Override // com.fensatia.sdk.internal.KeyValueStore
    public final void write(String key, String value, Map<String, Set<String>> map) {
        int i = sequence + 9;
        counter = i % 128;
        // A null map writes nothing at all, so the value passed alongside it is dropped as well.
        if (map != null) {
            String json = toJson(map);
            ContentValues contentValues = new ContentValues();
            // The key is encoded rather than encrypted because read, readAll and delete find rows
            // by comparing against SdkDatabase.encode(key).
            SdkDatabase.putEncodedString(contentValues, "b", key);
            SdkDatabase.putEncryptedString(contentValues, "c", value);
            SdkDatabase.putEncryptedString(contentValues, "d", json);
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
            // replaced instead of making the insert fail.
            this.db.insertWithOnConflict("c", null, contentValues, 5);
        }
        int i2 = counter + 83;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override // com.fensatia.sdk.internal.KeyValueStore
    public final Map<String, Set<String>> readAll(String key) {
        Map<String, Set<String>> map = new HashMap<>();
        // Only the first matching row is used; with no row, the empty map created above is
        // returned.
        Cursor cursor = this.db.rawQuery("SELECT * FROM c WHERE b = ?", new String[]{SdkDatabase.encode(key)});
        try {
            if (cursor.moveToFirst()) {
                // Column d's stored value is fetched through SdkDatabase.dispatch with the cursor
                // and column name, then parsed; the last argument is the current time in
                // milliseconds cast to int.
                map = fromJson((String) SdkDatabase.dispatch(new Object[]{cursor, "d"}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis()));
                int i = sequence + 41;
                counter = i % 128;
            }
        } catch (Throwable th) {
            // Closes the cursor on failure before rethrowing; the normal path closes it just
            // after.
            cursor.close();
            throw th;
        }
        cursor.close();
        int current = sequence;
        int i2 = current + 43;
        counter = i2 % 128;
        int i3 = current + 63;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return map;
    }

    @Override // com.fensatia.sdk.internal.KeyValueStore
    public final void delete(String key) {
        int i = counter + 37;
        sequence = i % 128;
        int i2 = i % 2;
        // Removes every row whose key column equals the encoded key; an unknown key deletes
        // nothing.
        this.db.delete("c", "b = ?", new String[]{SdkDatabase.encode(key)});
    }

    @Override // com.fensatia.sdk.internal.KeyValueStore
    public final String read(String key) {
        int i = sequence + 5;
        counter = i % 128;
        String[] args;
        if (i % 2 == 0) {
            args = new String[0];
            args[0] = SdkDatabase.encode(key);
        } else {
            args = new String[]{SdkDatabase.encode(key)};
        }
        // Remains the empty string when no row matches.
        String value = "";
        Cursor cursor = this.db.rawQuery("SELECT * FROM c WHERE b = ?", args);
        try {
            if (cursor.moveToFirst()) {
                int i2 = counter + 89;
                sequence = i2 % 128;
                // Column c is fetched the same way readAll fetches column d.
                value = (String) SdkDatabase.dispatch(new Object[]{cursor, "c"}, -1386037841, 1386037843, (int) java.lang.System.currentTimeMillis());
            }
        } finally {
            cursor.close();
        }
        int i3 = counter + 25;
        sequence = i3 % 128;
        return value;
    }

    @Override // com.fensatia.sdk.internal.Migration
    public final void migrate(DataCipher source, DataCipher target, List<String> list) {
        // Every listed key is read while SdkDatabase is initialized with source, and only then
        // switched to target for the writes. The reads therefore run under the source cipher and
        // the writes under the target one, and target stays active after the method returns.
        SdkDatabase.initialize(source);
        HashMap items = new HashMap();
        for (String str : list) {
            StoredItem item = new StoredItem();
            item.value = read(str);
            // A key with no row yields "" and an empty but non-null map, so write still inserts a
            // row for it, holding an empty value and {}.
            item.sets = readAll(str);
            items.put(str, item);
            int i = sequence + 31;
            counter = i % 128;
            int i2 = i % 2;
        }
        SdkDatabase.initialize(target);
        Iterator it = items.entrySet().iterator();
        while (it.hasNext()) {
            int i3 = sequence + 109;
            counter = i3 % 128;
            int i4 = i3 % 2;
            Map.Entry entry = (Map.Entry) it.next();
            StoredItem stored = (StoredItem) entry.getValue();
            // Rewrites each record under the target cipher; the replace-on-conflict insert
            // overwrites the row stored under the same encoded key.
            write((String) entry.getKey(), stored.value, stored.sets);
        }
        int i5 = sequence + 123;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }
}
