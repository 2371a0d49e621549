package com.fensatia.sdk.internal;

/**
 * What a ResourceProvider reads.
 */
public interface Result {
}
