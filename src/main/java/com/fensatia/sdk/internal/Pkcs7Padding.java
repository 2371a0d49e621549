package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class Pkcs7Padding implements Padding {

    @Override
    public final int pad(final byte[] bArr, final int offset) {
        byte length = (byte) (bArr.length - offset);
        for (int i = offset; i < bArr.length; i++) {
            bArr[i] = length;
        }
        return length;
    }

    // Checks every byte without early exit so that the time taken does not reveal where the padding is wrong.
    @Override
    public final int paddingLength(final byte[] bArr) throws PaddingException {
        int b = bArr[bArr.length - 1] & 0xFF;
        byte padByte = (byte) b;
        int i = (b > bArr.length ? 1 : 0) | (b == 0 ? 1 : 0);
        for (int i2 = 0; i2 < bArr.length; i2++) {
            i |= (bArr.length - i2 <= b ? 1 : 0) & (bArr[i2] != padByte ? 1 : 0);
        }
        if (i != 0) {
            throw new PaddingException(StringTable.get(1198));
        }
        return b;
    }
}
