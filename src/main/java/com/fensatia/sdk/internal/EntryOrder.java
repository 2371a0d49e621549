package com.fensatia.sdk.internal;

/**
 * The order an EntryRegistry keeps its entries in; its users call nothing on it.
 */
public final class EntryOrder {
}
