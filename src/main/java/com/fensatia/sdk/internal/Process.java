package com.fensatia.sdk.internal;

/**
 * Only forwards byte or char arrays to ValueHolder and adds no behaviour.
 */
public final class Process extends ValueHolder {
    public Process(byte[] bArr) {
        super(bArr);
    }

    public Process(char[] cArr) {
        super(cArr);
    }
}
