package com.fensatia.sdk.internal;

public final class ByteData extends ByteContainer {
    public ByteData(byte[] data) {
        super(data);
    }
}
