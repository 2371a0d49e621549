/*
 * Concrete final ValueHolder that passes its byte or char array straight to the superclass
 * constructor.
 */
package com.fensatia.sdk.internal;

public final class BasicValueHolder extends ValueHolder {
    public BasicValueHolder(byte[] bArr) {
        super(bArr);
    }

    public BasicValueHolder(char[] cArr) {
        super(cArr);
    }
}
