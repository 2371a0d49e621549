package com.fensatia.sdk.internal;

/**
 * A finite field GF(2^m), given by its field polynomial (bit i the coefficient of x^i); m is the
 * polynomial's degree. The key records (PayloadEnvelope, EncryptedPayload) write the polynomial as
 * four little-endian bytes.
 */
public final class KeyData {
    public final int material;

    public KeyData(int material) {
        this.material = material;
    }

    public int getDegree() {
        return 31 - Integer.numberOfLeadingZeros(material);
    }
}
