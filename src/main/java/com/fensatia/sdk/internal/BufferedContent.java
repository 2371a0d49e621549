package com.fensatia.sdk.internal;

/**
 * Content read whole into memory.
 */
public final class BufferedContent implements StreamContent {
    public final byte[] bytes;

    public BufferedContent(byte[] bytes) {
        this.bytes = bytes;
    }
}
