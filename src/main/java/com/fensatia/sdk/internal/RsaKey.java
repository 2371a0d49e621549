package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * An RSA key: the modulus and the public or private exponent.
 */
public class RsaKey implements CipherParameters, KeyParameters {
    public final boolean isPrivate;
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaKey(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        this.isPrivate = isPrivate;
        this.modulus = modulus;
        this.exponent = exponent;
    }

    @Override
    public BigInteger getModulus() {
        return modulus;
    }

    @Override
    public int getKeySize() {
        return modulus.bitLength();
    }
}
