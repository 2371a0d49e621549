/*
 * Data listener whose transform always fails with the message given at construction and whose
 * getKeys always returns an empty array.
 */
package com.fensatia.sdk.internal;

final class FailingDataListener implements TDataListener {

    private final java.lang.String message;
    private static int counter = 1;
    private static int index;

    public FailingDataListener(final java.lang.String message) {
        this.message = message;
    }

    @Override
    public final java.lang.String[] getKeys() {
        // counter starts at 1, and each call sets it to an odd value ((even + 3) % 128). So
        // counter + 15 is always even, the inner choice is 11, and the array length is 0.
        int i = counter + 15;
        int i1 = i % 128;
        index = i1;
        java.lang.String[] myStringArray = new java.lang.String[(i % 2 != 0 ? 28 : 11) != 11 ? 1 : 0];
        i1 += 3;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return myStringArray;
    }

    @Override
    public final byte[] transform(byte[] bArr) throws Exception {
        throw new Exception(message);
    }
}
