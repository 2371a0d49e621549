package com.fensatia.sdk.internal;

/**
 * The key usage extension as flags: the first bit string byte in the low 8 bits (digitalSignature
 * 0x80 ... keyCertSign 0x04, cRLSign 0x02), the second byte above it.
 */
public final class KeyUsage {
    public final int bits;

    public KeyUsage(byte[] bitString) {
        int value = bitString.length > 0 ? bitString[0] & 0xff : 0;
        if (bitString.length > 1) {
            value |= (bitString[1] & 0xff) << 8;
        }
        this.bits = value;
    }
}
