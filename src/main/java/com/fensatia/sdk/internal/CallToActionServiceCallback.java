/*
 * Stores byte-array records in one SQLite table keyed by an integer id, and tells registered
 * RecordObserver instances about each insert, update and delete after the database call. The
 * constructor runs a SQL statement on the table with the columns id INTEGER PRIMARY KEY and data
 * BLOB, and every later query relies on those two columns. Adding and removing observers both go
 * through dispatch. Adding an observer reports to the TableRegistry.IconListener, and a removal
 * that leaves the set empty tells the listener so. recordIds hands out a RecordCache, which copies
 * the rows into a map when it is built and also implements RecordObserver to keep that map up to
 * date.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.strings.StringTable;

final class CallToActionServiceCallback extends RecordStore {

    public final SQLiteDatabase database;

    public final java.lang.String tableName;

    /**
     * Told when an observer is added, when a removal leaves the observer set empty, and when the
     * store is released.
     */
    private final TableRegistry.IconListener listener;

    /**
     * Guarded by this store's monitor; observers that the TreeSet ordering treats as equal are
     * stored only once, so adding the same observer twice has no further effect.
     */
    private final Set<RecordObserver> observers = new TreeSet<RecordObserver>();

    /**
     * Static counters shared by every instance and advanced modulo 128 by many of the methods
     * below.
     */
    private static int cycleA = 1;
    private static int cycleB = 0;

    public CallToActionServiceCallback(SQLiteDatabase database, java.lang.String tableName, TableRegistry.IconListener listener) {
        this.database = database;
        this.tableName = tableName;
        this.listener = listener;
        // The statement text is a table-string prefix followed by the table name and the column
        // list; it runs on every construction, before any other method uses the table.
        database.execSQL(new StringBuilder(StringTable.get(975)).append(tableName).append("(id INTEGER PRIMARY KEY, data BLOB)").toString());
    }

    private static java.lang.Object doAddObserver(java.lang.Object[] parameters) {
        CallToActionServiceCallback self = (CallToActionServiceCallback) parameters[0];
        RecordObserver source = (RecordObserver) parameters[1];
        // The listener is notified before the observer is in the set, and outside the lock.
        self.listener.onObserverAdded(self);
        synchronized (self) {
            self.observers.add(source);
        }
        return null;
    }

    // The expression reduces to first + second: a sum of 1 removes the observer, anything else adds it.
    public static java.lang.Object dispatch(java.lang.Object[] parameters, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        return first * -209 + second * -209 + ~(notFirst | notSecond) * 210 + (~(notSecond | notThird) | ~(notFirst | third)) * 210
                + (~(first | notSecond | third) | ~(second | (notFirst | notThird))) * 210 != 1 ? doAddObserver(parameters) : doRemoveObserver(parameters);
    }

    private static java.lang.Object doRemoveObserver(java.lang.Object[] parameters) {
        CallToActionServiceCallback self = (CallToActionServiceCallback) parameters[0];
        RecordObserver source = (RecordObserver) parameters[1];
        synchronized (self) {
            self.observers.remove(source);
            // Fires each time a removal leaves the set empty, even if the removed observer was
            // never registered.
            if (self.observers.isEmpty()) {
                self.listener.onObserversEmpty(self);
            }
        }
        return null;
    }

    @Override
    public final java.lang.String getTableName() {
        int i = cycleB + 21;
        cycleA = i % 128;
        boolean fs = i % 2 != 0;
        java.lang.String s = tableName;
        int i2 = cycleA + 69;
        cycleB = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    @Override
    public final void addObserver(RecordObserver source) {
        try {
            // The two constants sum to 0, so dispatch takes the add path; the identity hash passed
            // as the third argument does not change that choice.
            dispatch(new java.lang.Object[]{this, source}, 659871485, -659871485,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable t) {
            // Reflection failures and anything thrown while adding are rethrown unchanged and
            // unchecked.
            throw rethrow(t);
        }
    }

    @Override
    public final void removeObserver(RecordObserver source) {
        try {
            // Here 383933990 + (-383933989) = 1, so dispatch removes the observer.
            dispatch(new java.lang.Object[]{this, source}, 383933990, -383933989,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final byte[] read(int id) throws StoreException {
        int i = cycleB + 41;
        cycleA = i % 128;
        boolean fs = i % 2 != 0;
        if (fs) {
            // A closed database raises StoreClosedException before any query is run.
            if (!database.isOpen()) {
                throw new StoreClosedException();
            }
            // The int id is concatenated into the SQL, and the blob column is aliased RESULT so it
            // can be looked up by that name below.
            Cursor c = database.rawQuery(new StringBuilder("SELECT data RESULT FROM ").append(tableName).append(" WHERE id=").append(id).toString(), null);
            if (c == null) {
                throw new NoSuchRecordException();
            }
            byte[] bytesArray;
            try {
                // An empty result means no row has this id; the finally block still closes the
                // cursor.
                if (!c.moveToFirst()) {
                    throw new NoSuchRecordException();
                }
                bytesArray = c.getBlob(c.getColumnIndexOrThrow("RESULT"));
            } finally {
                c.close();
            }
            int i2 = cycleA + 67;
            cycleB = i2 % 128;
            int i3 = i2 % 2;
            return bytesArray;
        }
        database.isOpen();
        try {
            throw new NullPointerException();
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final int nextId() throws StoreException {
        int i = cycleB + 49;
        cycleA = i % 128;
        boolean fs = i % 2 == 0;
        if (!fs) {
            if (!database.isOpen()) {
                throw new StoreClosedException();
            }
            // The next id is one past the largest rowid, so a largest rowid of 7 gives 8; the long
            // is narrowed to int before one is added.
            Cursor c = database.rawQuery(new StringBuilder("SELECT MAX(ROWID) ROWID FROM ").append(tableName).toString(), null);
            if (c == null) {
                throw new StoreException();
            }
            int nextId;
            try {
                c.moveToFirst();
                nextId = (int) c.getLong(c.getColumnIndexOrThrow("ROWID")) + 1;
            } finally {
                c.close();
            }
            int i2 = cycleA + 61;
            cycleB = i2 % 128;
            if (i2 % 2 == 0) {
                return nextId;
            }
            try {
                throw new NullPointerException();
            } catch (Throwable t) {
                throw t;
            }
        }
        database.isOpen();
        try {
            throw new NullPointerException();
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final IdIterator recordIds() {
        // Building the cache loads the current rows at once, so the returned ids are a snapshot
        // taken at this call.
        RecordCache recordCache = new RecordCache();
        int i = cycleA + 93;
        cycleB = i % 128;
        int i2 = i % 2;
        return recordCache;
    }

    @Override
    public final int count() {
        int i = cycleA + 125;
        cycleB = i % 128;
        boolean fs = i % 2 == 0;
        // The row count comes back as a long and is narrowed to int.
        int i2 = (int) DatabaseUtils.queryNumEntries(database, tableName);
        int i3 = cycleA + 21;
        cycleB = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }

    @Override
    public final int insert(byte[] data, int length) throws StoreException {
        if (!database.isOpen()) {
            throw new StoreClosedException();
        }
        // Copying the first length bytes keeps later changes to the caller's array out of the
        // store; a negative length fails here, and a length beyond data.length makes arraycopy
        // throw before any database work.
        byte[] datum = new byte[length];
        java.lang.System.arraycopy(data, 0, datum, 0, length);
        ContentValues values = new ContentValues();
        values.put("data", datum);
        int id;
        try {
            // SQLiteDatabase.insert reports failure by returning -1, not by throwing, so that value
            // is checked below.
            id = (int) database.insert(tableName, null, values);
        } catch (Exception e) {
            throw new StoreException();
        }
        if (id == -1) {
            throw new StoreException();
        }
        synchronized (this) {
            // Observers are called on a copy of the set while the lock is held, so an observer
            // that unregisters itself during the callback, as RecordCache does, does not disturb
            // the loop.
            for (RecordObserver source : observers.toArray(new RecordObserver[0])) {
                source.onRecordInserted(this, id);
            }
        }
        return id;
    }

    @Override
    public final void update(int id, byte[] data, int length) throws StoreException {
        if (!database.isOpen()) {
            throw new StoreClosedException();
        }
        byte[] datum = new byte[length];
        java.lang.System.arraycopy(data, 0, datum, 0, length);
        ContentValues values = new ContentValues();
        values.put("data", datum);
        try {
            // The number of affected rows is not checked, so observers are told of an update even
            // when no row has this id.
            database.update(tableName, values, "id=".concat(java.lang.String.valueOf(id)), null);
        } catch (Exception e) {
            throw new StoreException();
        }
        synchronized (this) {
            for (RecordObserver source : observers.toArray(new RecordObserver[0])) {
                source.onRecordUpdated(this, id);
            }
        }
    }

    @Override
    public final void delete(int id) {
        // Unlike insert and update, this does not check whether the database is open and does not
        // wrap failures in StoreException.
        database.delete(tableName, "id=".concat(java.lang.String.valueOf(id)), null);
        synchronized (this) {
            for (RecordObserver source : observers.toArray(new RecordObserver[0])) {
                source.onRecordDeleted(this, id);
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this) {
            // Signals the listener as if the last observer were gone, whatever the observer set
            // holds; the set itself is left unchanged.
            listener.onObserversEmpty(this);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds a copy of the table's rows that pass the filter, together with an iterator over their
     * ids; as an observer it adds inserted rows it accepts and drops ids that are updated or
     * deleted.
     */
    public final class RecordCache implements RecordObserver, IdIterator {

        /**
         * Maps each record id to its data blob; load rebuilds it.
         */
        private Map<Integer, java.lang.Object> cache;

        private Iterator<Integer> keys;

        /**
         * Together with currentId, holds the ids returned by the last two calls to next.
         */
        private int previousId;

        private int currentId;

        private boolean nextCalled = false;

        private RecordFilter filter = null;

        /**
         * While this is false, each change callback unregisters this cache from its store.
         */
        private boolean caching = false;

        private static int cycleC = 1;
        private static int cycleD = 0;

        public RecordCache() {
            load();
        }

        /**
         * Restarts iteration over the cache's current key set and clears nextCalled.
         */
        private synchronized void resetKeys() {
            int i = cycleD + 65;
            cycleC = i % 128;
            int i2 = i % 2;
            keys = cache.keySet().iterator();
            nextCalled = false;
            int i3 = cycleC + 95;
            cycleD = i3 % 128;
            int i4 = i3 % 2;
        }

        @SuppressLint("UseSparseArrays")
        private void load() {
            // Holding the store's lock keeps observer notifications and changes to the observer
            // set from running while the map is rebuilt.
            synchronized (CallToActionServiceCallback.this) {
                cache = new HashMap<Integer, java.lang.Object>();
                // The query text is a table-string prefix followed by the table name; the loop
                // reads the id and data columns of each row.
                Cursor c = database.rawQuery(new StringBuilder(StringTable.get(2240)).append(tableName).toString(), null);
                if (c == null) {
                    return;
                }
                try {
                    if (c.moveToFirst()) {
                        do {
                            int id = c.getInt(c.getColumnIndexOrThrow("id"));
                            byte[] data = c.getBlob(c.getColumnIndexOrThrow("data"));
                            // With no filter set, every row is kept.
                            if (filter == null || filter.accept()) {
                                cache.put(id, data);
                            }
                        } while (c.moveToNext());
                    }
                } finally {
                    c.close();
                }
                resetKeys();
            }
        }

        @Override
        public final boolean hasNext() {
            try {
                // dispatch ignores its integer arguments and returns hasNextLocked's answer for
                // this cache.
                return (Boolean) dispatch(new java.lang.Object[]{this}, 1388566495, -1388566495,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        public static java.lang.Object dispatch(java.lang.Object[] parameters, int int_1, int int_2, int int_3) {
            return RecordCache.hasNextLocked(parameters);
        }

        private static java.lang.Object hasNextLocked(java.lang.Object... parameters) {
            CallToActionServiceCallback.RecordCache self = (CallToActionServiceCallback.RecordCache) (parameters[0]);
            int i = cycleC + 77;
            cycleD = i % 128;
            boolean fs = i % 2 != 0;
            boolean bool = self.keys.hasNext();
            if (fs) {
                try {
                    int i2 = 18 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int i3 = cycleD + 125;
            cycleC = i3 % 128;
            boolean fs2 = i3 % 2 == 0;
            if (fs2) {
                try {
                    int i4 = 6 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return bool;
        }

        @Override
        public final int next() throws NoSuchRecordException {
            int i = cycleD + 83;
            cycleC = i % 128;
            boolean fs = i % 2 == 0;
            previousId = currentId;
            nextCalled = true;
            // The iterator's Integer is unboxed to give the id; past the last key the iterator
            // throws.
            return currentId = keys.next();
        }

        @Override
        public final void onRecordInserted(RecordStore source, int id) {
            if (!caching) {
                source.removeObserver(this);
                return;
            } else {
                byte[] data;
                try {
                    // The new row is read back from the store, and if that read fails the insert
                    // is ignored.
                    data = source.read(id);
                } catch (Exception e) {
                    return;
                }
                if (filter.accept()) {
                    synchronized (this) {
                        cache.put(id, data);
                    }
                }
            }
        }

        @Override
        public final void onRecordUpdated(RecordStore source, int id) {
            if (!caching) {
                source.removeObserver(this);
                return;
            } else {
                synchronized (this) {
                    // An updated record is dropped from the cache rather than reloaded, so its id
                    // is no longer served.
                    if (cache.containsKey(id)) {
                        cache.remove(id);
                    }
                }
            }
        }

        @Override
        public final void onRecordDeleted(RecordStore source, int id) {
            if (caching ? false : true) {
                int i = cycleC + 3;
                cycleD = i % 128;
                boolean fs = i % 2 != 0;
                source.removeObserver(this);
                if (fs) {
                    try {
                        throw new NullPointerException();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            // Unlike the insert and update callbacks, this still removes the id from the cache
            // after unregistering.
            cache.remove(id);
            int i2 = cycleD + 95;
            cycleC = i2 % 128;
            int i3 = i2 % 2;
        }

        // Throws a checked exception without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
