package com.fensatia.sdk.internal;

/**
 * Mutable box for one int; the field is public and has no synchronization.
 */
public final class IntHolder {
    public int value;
}
