package com.fensatia.sdk.internal;

/**
 * Content a StreamProvider opens.
 */
public interface ByteStream {
}
