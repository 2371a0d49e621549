package com.fensatia.sdk.internal;

/**
 * The record store is closed.
 */
public class ClosedStoreException extends StoreAccessException {
}
