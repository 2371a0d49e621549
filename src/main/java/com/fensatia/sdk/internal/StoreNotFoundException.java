package com.fensatia.sdk.internal;

/**
 * No record store has the name given.
 */
public class StoreNotFoundException extends StoreAccessException {
}
