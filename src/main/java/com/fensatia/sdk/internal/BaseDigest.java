package com.fensatia.sdk.internal;

/**
 * A 32-bit word digest (SHA-256 style) on BlockDigest's word buffer and padding, under the names
 * its subclasses use: each full word goes to processWord, the bit length to setBitLength, a full
 * block to processBlock(), and doFinal to writeState.
 */
public abstract class BaseDigest extends BlockDigest {
    protected BaseDigest() {
    }

    protected BaseDigest(BaseDigest other) {
        super(other);
    }

    public abstract int getDigestLength();

    public abstract void processWord(byte[] in, int inOff);

    public abstract void setBitLength(long bitLength);

    public abstract void processBlock();

    public abstract int writeState(byte[] out, int outOff);

    public abstract void copyFrom(LinkedNode other);

    public final void padMessage() {
        finish();
    }

    @Override
    public final void processBlock(byte[] block, int off) {
        processWord(block, off);
    }

    @Override
    public final void writeBitLength(long bitLength) {
        setBitLength(bitLength);
    }

    @Override
    public final void transform() {
        processBlock();
    }

    @Override
    public final int getDigestSize() {
        return getDigestLength();
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        return writeState(out, outOff);
    }

    @Override
    public final void reset(LinkedNode other) {
        copyFrom(other);
    }
}
