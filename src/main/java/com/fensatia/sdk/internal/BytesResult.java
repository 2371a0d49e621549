package com.fensatia.sdk.internal;

/**
 * The bytes read and the stream position where reading ended.
 */
public final class BytesResult implements Result {
    public final byte[] bytes;
    public final int position;

    public BytesResult(byte[] bytes, int position) {
        this.bytes = bytes;
        this.position = position;
    }
}
