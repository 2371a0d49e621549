/*
 * Performs a raw RSA operation with a key: modular exponentiation of a number, with the key's
 * modulus setting the block lengths. hasSign swaps which of the two lengths is one byte shorter.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

final class RawRsaOperator {
    public RsaKey key;
    public boolean hasSign;

    public RawRsaOperator() {
    }

    public final int paddedLength() {
        // k is the modulus size in bytes, rounded up. A 2048-bit modulus gives 256, so
        // paddedLength is 255 with hasSign and 256 without; unpaddedLength is the reverse.
        return this.hasSign ? ((this.key.modulus.bitLength() + 7) / 8) - 1 : (this.key.modulus.bitLength() + 7) / 8;
    }

    public final int unpaddedLength() {
        return this.hasSign ? (this.key.modulus.bitLength() + 7) / 8 : ((this.key.modulus.bitLength() + 7) / 8) - 1;
    }

    public final BigInteger crtModPow(BigInteger bigInteger) {
        RsaKey key = this.key;
        if (key instanceof PrivateKeyParams) {
            // Chinese remainder theorem: combine the results modulo p and q.
            PrivateKeyParams crtKey = (PrivateKeyParams) key;
            BigInteger p = crtKey.p;
            BigInteger q = crtKey.q;
            BigInteger dP = crtKey.dp;
            BigInteger dQ = crtKey.dq;
            BigInteger qInv = crtKey.qInv;
            BigInteger resultP = bigInteger.remainder(p).modPow(dP, p);
            BigInteger resultQ = bigInteger.remainder(q).modPow(dQ, q);
            // Computes resultQ + q·((resultP − resultQ)·qInv mod p). BigInteger.mod is never
            // negative, so a negative difference still gives a result in range.
            return resultP.subtract(resultQ).multiply(qInv).mod(p).multiply(q).add(resultQ);
        }
        // Keys without CRT parts use the plain exponent and modulus.
        return bigInteger.modPow(key.exponent, key.modulus);
    }
}
