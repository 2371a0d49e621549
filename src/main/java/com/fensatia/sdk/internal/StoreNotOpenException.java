package com.fensatia.sdk.internal;

/**
 * The record store is not open.
 */
public class StoreNotOpenException extends StoreAccessException {
    public StoreNotOpenException() {
    }
}
