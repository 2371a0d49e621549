package com.fensatia.sdk.internal;

/**
 * The record store has no room for the record.
 */
public class StoreFullException extends StoreAccessException {
    public StoreFullException() {
    }
}
