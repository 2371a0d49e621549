package com.fensatia.sdk.internal;

/**
 * An entry a PinStore keeps under a key; its users call nothing on it.
 */
public final class PinEntry {
}
