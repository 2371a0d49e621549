package com.fensatia.sdk.internal;

/**
 * Key or data bytes handed to an engine (ByteData, ByteCopy).
 */
public interface ByteContainer {
}
