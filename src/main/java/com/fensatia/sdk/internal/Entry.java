package com.fensatia.sdk.internal;

/**
 * An entry an EntryRegistry processes or a Field matches; their users call nothing on it.
 */
public final class Entry {
}
