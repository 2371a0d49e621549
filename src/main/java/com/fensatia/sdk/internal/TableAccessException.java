package com.fensatia.sdk.internal;

/**
 * A table's name could not be read.
 */
public class TableAccessException extends StoreException {
}
