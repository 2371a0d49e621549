package com.fensatia.sdk.internal;

/**
 * A connection's record: its key and its state. Callers read the state through dispatch (the
 * record is args[0]).
 */
public class ConnectionRecord {
    private final java.lang.Object key;
    private final ConnectionState state;

    public ConnectionRecord(java.lang.Object key, ConnectionState state) {
        this.key = key;
        this.state = state;
    }

    public java.lang.Object key() {
        return this.key;
    }

    public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int salt) {
        return ((ConnectionRecord) args[0]).state;
    }
}
