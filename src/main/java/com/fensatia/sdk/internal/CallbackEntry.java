package com.fensatia.sdk.internal;

/**
 * One entry a TDataCallback holds.
 */
public final class CallbackEntry {
}
