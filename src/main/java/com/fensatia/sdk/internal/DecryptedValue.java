package com.fensatia.sdk.internal;

/**
 * Holds an encoded string and decodes it on every get() call through HiddenTextCipher with the
 * seed of its current keys, so only the encoded form is kept in a field.
 */
final class DecryptedValue implements TextSupplier {
    private static int sequenceA;
    private static int sequenceB;
    private final String value;

    public DecryptedValue(String value) {
        this.value = value;
    }

    @Override // com.fensatia.sdk.internal.TextSupplier
    public final String get() {
        int i = sequenceB + 15;
        sequenceA = i % 128;
        int i1 = i % 2;
        String decode = HiddenTextCipher.decode(HiddenTextCipher.keys().seed(), value);
        int i2 = sequenceA + 97;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return decode;
    }

    static {
        sequenceA = 1;
        sequenceB = 0;
    }
}
