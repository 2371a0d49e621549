/*
 * Stores PinEntry values under string keys; get returns a PinLookup, while find returns the entry
 * itself.
 */
package com.fensatia.sdk.internal;

public interface PinStore {
    void put(java.lang.String str, PinEntry entry);

    PinLookup get(java.lang.String str);

    void remove(java.lang.String str);

    PinEntry find(java.lang.String str);
}
