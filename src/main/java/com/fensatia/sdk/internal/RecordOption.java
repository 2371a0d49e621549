package com.fensatia.sdk.internal;

/**
 * A record RecordRepository saves or deletes; its users call nothing on it.
 */
public final class RecordOption {
}
