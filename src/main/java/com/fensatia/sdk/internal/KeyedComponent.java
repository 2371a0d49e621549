package com.fensatia.sdk.internal;

/** A component known by a key (ConnectionComponent is one, keyed by its record's key). */
public abstract class KeyedComponent {
    public final java.lang.Object key;

    protected KeyedComponent(java.lang.Object key) {
        this.key = key;
    }
}
