package com.fensatia.sdk.internal;

/**
 * Declares nothing; KeepClearRects extends it.
 */
public interface BaseStore {
}
