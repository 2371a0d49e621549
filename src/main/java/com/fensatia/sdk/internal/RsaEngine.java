package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Arrays;

import app.strings.StringTable;

public final class RsaEngine implements AsymmetricBlockCipher {
    private RsaEngineState state;

    @Override
    public final int getOutputBlockSize() {
        return this.state.getByteLength();
    }

    @Override
    public final byte[] processBlock(byte[] buf, int inOff, int len) {
        BigInteger c;
        if (this.state == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }
        RsaEngineState rsaEngineState = this.state;
        String errorMessage = StringTable.lookup(326);
        if (len > rsaEngineState.getBitLength() + 1) {
            throw new CipherException(errorMessage);
        } else if (len == rsaEngineState.getBitLength() + 1 && !rsaEngineState.forEncryption) {
            throw new CipherException(errorMessage);
        } else {
            byte[] buf2;
            if (inOff == 0 && len == buf.length) {
                buf2 = buf;
            } else {
                buf2 = new byte[len];
                java.lang.System.arraycopy(buf, inOff, buf2, 0, len);
            }
            BigInteger input = new BigInteger(1, buf2);
            if (input.compareTo(rsaEngineState.key.modulus) >= 0) {
                throw new CipherException(errorMessage);
            }
            RsaKeyParameters key = rsaEngineState.key;
            if (key instanceof RsaCrtKeyParameters) {
                RsaCrtKeyParameters crtKey = (RsaCrtKeyParameters) key;
                BigInteger p = crtKey.prime1;
                BigInteger q = crtKey.prime2;
                BigInteger dP = crtKey.exponent1;
                BigInteger dQ = crtKey.dQ;
                BigInteger qInv = crtKey.qInv;
                BigInteger mP = input.remainder(p).modPow(dP, p);
                BigInteger mQ = input.remainder(q).modPow(dQ, q);
                // Recombine the partial results modulo p and q (CRT)
                c = mP.subtract(mQ).multiply(qInv).mod(p).multiply(q).add(mQ);
            } else {
                c = input.modPow(key.exponent, key.modulus);
            }
            buf2 = c.toByteArray();
            byte[] out;
            if (rsaEngineState.forEncryption) {
                if (buf2[0] == (byte) 0 && buf2.length > rsaEngineState.getByteLength()) {
                    out = new byte[(buf2.length - 1)];
                    java.lang.System.arraycopy(buf2, 1, out, 0, out.length);
                    return out;
                } else if (buf2.length < rsaEngineState.getByteLength()) {
                    out = new byte[rsaEngineState.getByteLength()];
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
        return this.state.getBitLength();
    }

    @Override
    public final void init(boolean forEncryption, CipherParameters params) {
        CipherParameters k;
        if (this.state == null) {
            this.state = new RsaEngineState();
        }
        if (params instanceof KeyWithRandom) {
            k = ((KeyWithRandom) params).key;
        } else {
            k = params;
        }
        this.state.key = (RsaKeyParameters) k;
        this.state.forEncryption = forEncryption;
    }
}
