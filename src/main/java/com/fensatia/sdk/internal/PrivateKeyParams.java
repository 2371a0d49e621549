/*
 * Holds an RSA private key in CRT form: RsaKey receives true, the modulus and the private
 * exponent, and this class keeps the public exponent, the primes p and q, dp, dq and qInv.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public final class PrivateKeyParams extends RsaKey {
    public BigInteger publicExponent;
    public BigInteger p;
    public BigInteger q;
    public BigInteger dp;
    public BigInteger dq;
    public BigInteger qInv;

    public PrivateKeyParams(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent, BigInteger p, BigInteger q, BigInteger dp, BigInteger dq, BigInteger qInv) {
        super(true, modulus, privateExponent);
        this.publicExponent = publicExponent;
        this.p = p;
        this.q = q;
        this.dp = dp;
        this.dq = dq;
        this.qInv = qInv;
    }
}
