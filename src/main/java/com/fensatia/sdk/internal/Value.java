package com.fensatia.sdk.internal;

/**
 * What a StreamOpener opens.
 */
public interface Value {
}
