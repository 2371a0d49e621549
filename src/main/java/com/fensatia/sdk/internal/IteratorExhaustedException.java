package com.fensatia.sdk.internal;

/**
 * Every id of the enumeration has been handed out.
 */
public class IteratorExhaustedException extends StoreException {
    public IteratorExhaustedException() {
    }
}
