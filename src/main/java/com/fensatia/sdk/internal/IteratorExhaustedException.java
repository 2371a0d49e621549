package com.fensatia.sdk.internal;

/**
 * Every id of the enumeration has been handed out.
 */
public class IteratorExhaustedException extends InvalidStoreException {
    public IteratorExhaustedException() {
    }
}
