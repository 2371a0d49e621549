package com.fensatia.sdk.internal;

/**
 * A table migration that could not complete.
 */
public class MigrationException extends Exception {
}
