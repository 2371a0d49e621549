package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * An RSA key: the modulus and the public or private exponent.
 */
public class RsaKeyParameters implements CipherParameters {
    public final boolean isPrivate;
    public final BigInteger modulus;
    public final BigInteger exponent;

    public RsaKeyParameters(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        this.isPrivate = isPrivate;
        this.modulus = modulus;
        this.exponent = exponent;
    }
}
