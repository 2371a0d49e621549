package com.fensatia.sdk.internal;

/**
 * A record of a store: its id (negative until it is stored) and the value it holds.
 */
public final class ManagedRecord {
    private int id;
    private final Streamable data;

    public ManagedRecord(int id, Streamable data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Streamable getData() {
        return data;
    }
}
