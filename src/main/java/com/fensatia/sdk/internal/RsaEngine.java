/*
 * Holds the key and direction in one RawRsaOperator, which init creates once and reuses on later
 * calls. init must run before processBlock, which otherwise throws. processBlock checks the input
 * length and value against the key, then exponentiates, blinded when the key allows. It then
 * normalises the output length according to the direction.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import app.strings.StringTable;

/**
 * This does your basic RSA algorithm with blinding: the key and direction sit in a
 * RawRsaOperator, which does the modular exponentiation (with the CRT values of a
 * PrivateKeyParams key); a private key that carries its public exponent is blinded with a random
 * factor first.
 */
public final class RsaEngine implements AsymmetricBlockCipher, AsymmetricCipher {
    /**
     * Its hasSign flag stores the forEncryption direction given to init.
     */
    private RawRsaOperator state;
    /**
     * Supplies the blinding factors: taken from a KeyWithRandom when one is given, otherwise a
     * default secure random.
     */
    private SecureRandom random;
    private static BigInteger ONE = BigInteger.valueOf(1);

    @Override
    public final int getOutputBlockSize() {
        return this.state.unpaddedLength();
    }

    @Override
    public final byte[] processBlock(byte[] buf, int inOff, int len) {
        BigInteger c;
        if (this.state == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }
        RawRsaOperator rsaEngineState = this.state;
        String errorMessage = StringTable.lookup(326);
        java.lang.String message = StringTable.get(666);
        // An input one byte longer than paddedLength is allowed only when encrypting, and anything
        // longer is always rejected; the numeric value must also be below the modulus.
        if (len > rsaEngineState.paddedLength() + 1) {
            throw new CipherException(errorMessage);
        } else if (len == rsaEngineState.paddedLength() + 1 && !rsaEngineState.hasSign) {
            throw new CipherException(errorMessage);
        } else {
            byte[] buf2;
            // The caller's array is used directly when all of it is the input, since it is only
            // read here.
            if (inOff == 0 && len == buf.length) {
                buf2 = buf;
            } else {
                buf2 = new byte[len];
                java.lang.System.arraycopy(buf, inOff, buf2, 0, len);
            }
            BigInteger input = new BigInteger(1, buf2);
            if (input.compareTo(rsaEngineState.key.modulus) >= 0) {
                throw new CipherException(message);
            }
            RsaKey key = rsaEngineState.key;
            // Blinding needs the public exponent: the input is multiplied by r^e mod n for a
            // random r in [1, n-1], exponentiated, then multiplied by r^-1 mod n, because
            // (r^e·m)^d = r·m^d mod n.
            if (key instanceof PrivateKeyParams && ((PrivateKeyParams) key).publicExponent != null) {
                PrivateKeyParams privateKey = (PrivateKeyParams) key;
                BigInteger exponent = privateKey.publicExponent;
                BigInteger modulus = privateKey.modulus;
                BigInteger bigInteger = org.bouncycastle.util.BigIntegers.createRandomInRange(
                        ONE, modulus.subtract(ONE), random
                );

                // Blind the input, process it, then remove the blinding factor
                c = rsaEngineState.crtModPow(
                        bigInteger.modPow(exponent, modulus).multiply(input).mod(modulus)
                )
                        .multiply(bigInteger.modInverse(modulus))
                        .mod(modulus);
            } else {
                c = rsaEngineState.crtModPow(input);
            }
            buf2 = c.toByteArray();
            byte[] out;
            // Encryption output is normalised to unpaddedLength. With unpaddedLength 128, a
            // 129-byte array starting with 0 loses that byte and a 126-byte array gets two leading
            // zeros.
            if (rsaEngineState.hasSign) {
                if (buf2[0] == (byte) 0 && buf2.length > rsaEngineState.unpaddedLength()) {
                    out = new byte[(buf2.length - 1)];
                    java.lang.System.arraycopy(buf2, 1, out, 0, out.length);
                    return out;
                } else if (buf2.length < rsaEngineState.unpaddedLength()) {
                    out = new byte[rsaEngineState.unpaddedLength()];
                    java.lang.System.arraycopy(buf2, 0, out, out.length - buf2.length, buf2.length);
                    return out;
                }
                return buf2;
            } else if (buf2[0] == (byte) 0) {
                out = new byte[(buf2.length - 1)];
                java.lang.System.arraycopy(buf2, 1, out, 0, out.length);
            } else {
                out = new byte[buf2.length];
                java.lang.System.arraycopy(buf2, 0, out, 0, out.length);
            }
            Arrays.fill(buf2, (byte) 0);
            return out;
        }
    }

    @Override
    public final int getInputBlockSize() {
        return this.state.paddedLength();
    }

    @Override
    public final void init(boolean forEncryption, CipherParameters params) {
        CipherParameters k;
        if (this.state == null) {
            this.state = new RawRsaOperator();
        }
        // A KeyWithRandom is unwrapped into its key and random source; any other parameters must
        // themselves be an RsaKey, as the cast below requires.
        if (params instanceof KeyWithRandom) {
            k = ((KeyWithRandom) params).key;
            this.random = ((KeyWithRandom) params).random;
        } else {
            k = params;
            this.random = RandomSource.getSecureRandom();
        }
        this.state.key = (RsaKey) k;
        this.state.hasSign = forEncryption;
    }

    @Override
    public final void init(boolean forEncryption, KeyParameters parameters) {
        init(forEncryption, (CipherParameters) parameters);
    }
}
