package com.fensatia.sdk.internal;

/**
 * A Keccak sponge read as an extendable output: pad absorbs the variant's domain bits once,
 * squeezeBits reads output bits, and padded tells whether pad has run since the last reset.
 */
public abstract class KeccakBase extends KeccakDigest {
    protected boolean padded;

    protected KeccakBase(int bitLength) {
        super(bitLength);
    }

    public abstract int getDigestLength();

    public abstract int squeeze(byte[] output, int outputLen);

    @Override
    public abstract int doFinal(byte[] output, int outOff);

    @Override
    public final int getDigestSize() {
        return getDigestLength();
    }

    protected final void pad(int bits, int count) {
        absorbBits(bits, count);
        padded = true;
    }

    protected final void squeezeBits(byte[] output, int offset, long bitCount) {
        squeeze(output, offset, bitCount);
    }

    @Override
    public void reset() {
        super.reset();
        padded = false;
    }
}
