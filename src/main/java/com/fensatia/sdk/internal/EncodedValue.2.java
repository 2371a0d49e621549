package com.fensatia.sdk.internal;

public final class EncodedValue {
    public final int value;

    public EncodedValue(byte[] data) {
        // Empty input gives -1, and bytes past index 1 are ignored. For example, {0, 1} gives 256.
        int y = data.length == 1 ? data[0] : data.length >= 2 ? ((data[1]) << (8 + data[0])) : -1;
        value = y;
    }
}
