package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * An RSA private key with its Chinese-remainder values: the primes p (prime1) and q (prime2),
 * d mod (p-1) (exponent1), d mod (q-1) (dQ) and q^-1 mod p (qInv).
 */
public final class RsaCrtKeyParameters extends RsaKeyParameters {
    public final BigInteger publicExponent;
    public final BigInteger prime1;
    public final BigInteger prime2;
    public final BigInteger exponent1;
    public final BigInteger dQ;
    public final BigInteger qInv;

    public RsaCrtKeyParameters(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
                               BigInteger prime1, BigInteger prime2, BigInteger exponent1, BigInteger dQ,
                               BigInteger qInv) {
        super(true, modulus, privateExponent);
        this.publicExponent = publicExponent;
        this.prime1 = prime1;
        this.prime2 = prime2;
        this.exponent1 = exponent1;
        this.dQ = dQ;
        this.qInv = qInv;
    }
}
