package com.fensatia.sdk.internal;

/**
 * What PinStore.get answers for a key; its users call nothing on it.
 */
public final class PinLookup {
}
