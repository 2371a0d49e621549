/*
 * Keeps an in-memory key-value map in which every read and write synchronizes on the store
 * instance. Alongside it sits an atomic flag that setFlag turns true, and nothing here turns it
 * back to false. Subclasses must supply onCreate, which receives an SQLiteDatabase.
 */
package com.fensatia.sdk.internal;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CachedStore<K, V> {

    private final Map<K, V> map = new HashMap<>();
    private final AtomicBoolean flag = new AtomicBoolean(false);

    public abstract void onCreate(SQLiteDatabase db);

    public final boolean getFlag() {
        return flag.get();
    }

    public final void setFlag() {
        flag.set(true);
    }

    public final synchronized void remove(K key) {
        map.remove(key);
    }

    public final synchronized V get(K key) {
        return map.get(key);
    }

    /**
     * Returns a snapshot copy, so callers can iterate it while other threads put or remove.
     */
    public final synchronized List<K> keys() {
        return new ArrayList<K>(map.keySet());
    }

    public final synchronized Collection<V> values() {
        return new ArrayList<V>(map.values());
    }

    public final synchronized void put(K key, V value) {
        map.put(key, value);
    }

}
