package com.fensatia.sdk.internal;

/**
 * Declares nothing; OutputChannel extends it.
 */
public interface BaseChannel {
}
