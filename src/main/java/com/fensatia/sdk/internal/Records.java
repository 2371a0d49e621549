package com.fensatia.sdk.internal;

/**
 * The entries a RecordRepository finds and their types; its users call nothing on them.
 */
public final class Records {

    public static final class Entry {
    }

    public static final class Type {
    }
}
