/*
 * Gives the byte length of value's modulus, rounded up from its bit count; value must be set
 * first. For a 2048-bit modulus, byteLength returns 255 when signed and 256 otherwise, and
 * byteLengthChecked returns the reverse.
 */
package com.fensatia.sdk.internal;

final class ByteLengthCounter {
    public RsaKey value;
    public boolean signed;

    public ByteLengthCounter() {}

    public final int byteLength() {
        int qLen = value.modulus.bitLength();
        return signed ? ((qLen + 7) / 8) - 1 : ((qLen + 7) / 8);
    }

    public final int byteLengthChecked() {
        int qLen = value.modulus.bitLength();
        return signed ? (qLen + 7) / 8
            : ((qLen + 7) / 8) - 1;
    }
}
