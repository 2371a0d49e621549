package com.fensatia.sdk.internal;

/**
 * A store of byte records under int ids that tells its observers of every insert, update and
 * delete (CallToActionServiceCallback keeps one in an SQLite table). It is the DatabaseTable that
 * TableRegistry hands out, named by its table.
 */
public abstract class RecordStore implements DatabaseTable {

    public abstract java.lang.String getTableName();

    public abstract void addObserver(RecordObserver observer);

    public abstract void removeObserver(RecordObserver observer);

    public abstract byte[] read(int id) throws StoreException;

    public abstract int nextId() throws StoreException;

    public abstract IdIterator recordIds();

    public abstract int count();

    public abstract int insert(byte[] data, int length) throws StoreException;

    public abstract void update(int id, byte[] data, int length) throws StoreException;

    public abstract void delete(int id);

    public abstract void release();

    @Override
    public java.lang.String getName() {
        return getTableName();
    }
}
