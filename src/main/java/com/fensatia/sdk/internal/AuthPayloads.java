package com.fensatia.sdk.internal;

/**
 * A polynomial over a field GF(2^m) (KeyData): its coefficients from x^0 up, each an element of the
 * field as an m-bit int.
 */
public final class AuthPayloads {
    private final KeyData field;
    private final int[] coefficients;

    public AuthPayloads(KeyData field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients.clone();
    }

    /**
     * Each coefficient in turn, little-endian, in as many bytes as an element of the field takes
     * (at least one): over GF(2^13), two bytes each.
     */
    public byte[] encode() {
        int width = java.lang.Math.max(1, (field.getDegree() + 7) / 8);
        byte[] encoded = new byte[coefficients.length * width];
        int position = 0;
        for (int coefficient : coefficients) {
            for (int shift = 0; shift < width * 8; shift += 8) {
                encoded[position++] = (byte) (coefficient >>> shift);
            }
        }
        return encoded;
    }
}
