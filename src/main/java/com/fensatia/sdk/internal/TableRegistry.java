/*
 * Opens one private SQLite database and hands out cached table objects by name, listing existing
 * tables from sqlite_master. The icons map caches one table object per name; each access to it in
 * this class locks TableRegistry.class, so all registry instances share that lock. Table objects
 * report back through IconListener, dropping themselves from the cache when their observers run
 * out and re-adding themselves when an observer arrives.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.strings.StringTable;

public class TableRegistry implements TableStore {
    public final Map<java.lang.String, DatabaseTable> icons = new HashMap<java.lang.String, DatabaseTable>();
    private final SQLiteDatabase database;
    private final IconListener iconListener = new IconListener();

    public TableRegistry(Context context) {
        java.lang.String databaseName = StringTable.get(2078);

        // MODE_PRIVATE keeps the database file accessible only to this app; the file name comes
        // from the string table.
        this.database = context.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
    }

    private DatabaseTable getIcon(java.lang.String name) throws PingCallback {
        List<java.lang.String> names = this.names();
        synchronized (TableRegistry.class) {
            DatabaseTable instance = this.icons.get(name);

            // On a cache miss, builds a new table object wired to the shared listener and stores
            // it, so later calls for the same name get the same instance.
            if (instance == null) {
                instance = new CallToActionServiceCallback(this.database, name, this.iconListener);
                this.icons.put(name, instance);
            }
            return instance;
        }
    }

    private List<java.lang.String> names() {
        List<java.lang.String> names = new ArrayList<java.lang.String>(1);
        // Skips the android_metadata table and sorts by name, so an empty database yields an empty
        // list.
        Cursor c = this.database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name!='android_metadata' order by name", null);
        try {
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext())
                names.add(c.getString(c.getColumnIndex("name")));
        } finally {
            c.close();
        }
        return names;
    }

    @Override
    public final void dropTable(java.lang.String name) throws PingCallback {
        // The name is concatenated into SQL, so it must first match an existing table; otherwise
        // TableNotFoundException is thrown and nothing is dropped.
        if (!this.names().contains(name))
            throw new TableNotFoundException(name);

        this.database.execSQL("DROP TABLE IF EXISTS " + name);
        synchronized (TableRegistry.class) {
            this.icons.remove(name);
        }
    }

    @Override
    public final DatabaseTable getTable(java.lang.String name) throws PingCallback {
        return this.getIcon(name);
    }

    public final List<java.lang.String> getTableNames() {
        return this.names();
    }

    public final class IconListener {
        public final void onObserversEmpty(DatabaseTable icon) {
            synchronized (TableRegistry.class) {
                try {
                    TableRegistry.this.icons.remove(icon.getName());
                } catch (TableAccessException e) {
                    // The table's name is unavailable; nothing to remove
                }
            }
        }

        public final void onObserverAdded(DatabaseTable icon) {
            synchronized (TableRegistry.class) {
                try {
                    TableRegistry.this.icons.put(icon.getName(), icon);
                } catch (TableAccessException e) {
                    // The table's name is unavailable; nothing to register
                }
            }
        }
    }
}
