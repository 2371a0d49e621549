package com.fensatia.sdk.internal;

/**
 * Content a StreamSource opens.
 */
public interface StreamContent extends ByteStream {
}
