package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * In-memory record store keyed by int ids. It starts closed; every method except the listener ones
 * needs open set first, or throws StoreNotOpenException.
 */
public final class MemoryRecordStore extends AbstractRecordStore {
    public final StorageEncryption encryption;
    public HashMap<Integer, byte[]> records;
    private java.lang.String name;
    private int changeCount;
    private long lastChangeTime;
    private int nextId;
    private transient ArrayList<RecordListener> listeners;
    public transient boolean open;

    public MemoryRecordStore(StorageEncryption encryption, java.lang.String name) {
        this.records = new HashMap<>();
        this.changeCount = 0;
        this.lastChangeTime = 0;
        this.nextId = 1;
        this.listeners = new ArrayList<>();

        this.encryption = encryption;

        // Names keep at most 32 characters: a 40-character name keeps its first 32. A null name
        // throws NullPointerException.
        if (name.length() <= 32) {
            this.name = name;
        } else {
            this.name = name.substring(0, 32);
        }

        this.open = false;
    }

    /**
     * Event codes: 1 added, 2 read, 3 changed, 4 deleted. Passive listeners get no callbacks.
     */
    private void notifyListeners(int event, int recordId) {
        if (this.listeners != null) {
            Iterator<RecordListener> it = this.listeners.iterator();
            while(it.hasNext()) {
                RecordListener listener = it.next();

                // Passive listeners are skipped for every event, and event 2 reaches no listener
                // at all.
                if (listener instanceof PassiveRecordListener) {
                    PassiveRecordListener passive = (PassiveRecordListener) listener;
                    continue;
                }

                switch (event) {
                    case 1:
                        listener.recordAdded(this, recordId);
                        break;
                    case 2:
                    default:
                        break;
                    case 3:
                        listener.recordChanged(this, recordId);
                        break;
                    case 4:
                        listener.recordDeleted(this, recordId);
                        break;
                }
            }

        }
    }

    /**
     * buffer must hold at least the record's length, or arraycopy throws
     * IndexOutOfBoundsException.
     */
    private int copyOut(int recordId, byte[] buffer) throws StoreException {
        int length;

        synchronized(this)
        {
            length = lengthOf(recordId);
            java.lang.System.arraycopy(this.records.get(recordId), 0, buffer, 0, length);
        }

        notifyListeners(2, recordId);

        return length;
    }

    private int lengthOf(int recordId) throws StoreException {

        if (!this.open) {
            throw new StoreNotOpenException();
        }

        synchronized (this)
        {
            int length;
            byte[] data;
            data = this.records.get(recordId);

            if (data == null) {
                throw new InvalidRecordException();
            }

            length = data.length;

            return length;
        }
    }

    @Override
    public final KeyIterator enumerateRecords() throws StoreNotOpenException {
        if (this.open) {
            return new EntryIterator(this);
        } else {
            throw new StoreNotOpenException();
        }
    }

    @Override
    public final int addRecord(byte[] data, int length) throws StoreException {
        int recordId;
        if (this.open) {
            // Null data with length 0 stores an empty record; with a positive length it throws
            // NullPointerException. A negative length throws NegativeArraySizeException.
            if (data == null && length > 0) {
                throw null;
            } else if (length > Integer.MAX_VALUE) {
                throw new StoreFullException();
            } else {
                // Storing a copy keeps later changes to the caller's array out of the store.
                byte[] copy = new byte[length];

                if (data != null) {
                    java.lang.System.arraycopy(data, 0, copy, 0, length);
                }

                synchronized(this)
                {
                    // Ids start at 1 and rise by one per add; nothing lowers nextId, so deleted
                    // ids are not handed out again.
                    recordId = this.nextId;
                    Integer key = recordId;
                    this.records.put(key, copy);
                    // changeCount and lastChangeTime move on every add, set and delete.
                    ++this.changeCount;
                    this.nextId = recordId + 1;
                    this.lastChangeTime = java.lang.System.currentTimeMillis();
                }

                // Listeners are called after the lock is released.
                this.notifyListeners(1, recordId);
                return recordId;
            }
        } else {
            throw new StoreNotOpenException();
        }
    }

    @Override
    public final byte[] getRecord(int recordId) throws StoreException {
        byte[] bytes;
        int length;

        // Length and copy happen under one lock, so a concurrent setRecord cannot resize the
        // record in between.
        synchronized(this)
        {
            length = lengthOf(recordId);

            bytes = new byte[length];
            copyOut(recordId, bytes);
        }

        // An empty record comes back as null, not as a zero-length array.
        if (length > 0) {
            return bytes;
        } else {
            return null;
        }
    }

    @Override
    public final void setRecord(int recordId, byte[] data, int length) throws StoreException, StoreFullException {
        if (this.open) {
            if (length > 2147483647) {
                throw new StoreFullException();
            } else {
                // The copy is made before locking; null data makes arraycopy throw
                // NullPointerException.
                byte[] copy = new byte[length];
                java.lang.System.arraycopy(data, 0, copy, 0, length);

                synchronized (this) {
                    Integer key = recordId;
                    // An unknown id throws InvalidRecordException and leaves the map unchanged.
                    if (this.records.remove(key) == null) {
                        throw new InvalidRecordException();
                    }

                    this.records.put(key, copy);
                    ++changeCount;
                    this.lastChangeTime = java.lang.System.currentTimeMillis();
                }

                this.notifyListeners(3, recordId);
            }
        } else {
            throw new StoreNotOpenException();
        }
    }

    @Override
    public final java.lang.String getName() throws StoreNotOpenException {
        if (!this.open) {
            throw new StoreNotOpenException();
        }

        return this.name;
    }

    @Override
    public final void deleteRecord(int recordId) throws StoreException {
        if (!this.open) {
            throw new StoreNotOpenException();
        }

        synchronized (this)
        {
            // An unknown id throws here, so no delete event is sent.
            if (this.records.remove(Integer.valueOf(recordId)) == null) {
                throw new InvalidRecordException();
            }

            this.changeCount++;
            this.lastChangeTime = java.lang.System.currentTimeMillis();
        }

        notifyListeners(4, recordId);
    }

    @Override
    public final void close() throws StoreException {
        if (!this.open) {
            throw new StoreNotOpenException();
        }

        // Closing drops every listener; they must be added again after reopening.
        if (this.listeners != null) {
            this.listeners.clear();
        }

        if (!this.open) {
           throw new StoreNotOpenException();
        }

        this.open = false;
    }

    @Override
    public final int getNextRecordId() throws StoreNotOpenException, StoreException {
       if (!this.open) {
           throw new StoreNotOpenException();
       } else {
           int nextRecordId;
           synchronized(this) {
                // This is the id the next addRecord will hand out, whatever has been deleted.
                nextRecordId = this.nextId;
           }

           return nextRecordId;
       }
    }

    @Override
    public final int getNumRecords() throws StoreNotOpenException {
        int i;
        if (this.open) {
            synchronized (this) {
               i = this.records.size();
            }

            return i;
        } else {
           throw new StoreNotOpenException();
        }
    }

    @Override
    public final void addRecordListener(RecordListener listener) {
        // Duplicates by equals are ignored, so a listener gets each event once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    @Override
    public final void removeRecordListener(RecordListener listener) {
        this.listeners.remove(listener);
    }
}
