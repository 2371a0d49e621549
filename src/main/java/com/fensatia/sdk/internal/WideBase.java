package com.fensatia.sdk.internal;

/**
 * The SHA-512 engine with its state words named h0..h7, its output size as getDigestLength and
 * its state restore as restore.
 */
public abstract class WideBase extends Sha512FamilyHash {
    protected long h0, h1, h2, h3, h4, h5, h6, h7;

    protected WideBase() {
    }

    protected WideBase(WideBase other) {
        copyFrom(other);
    }

    protected final void copyFrom(WideBase other) {
        copyIn(other);
        h0 = other.h0; h1 = other.h1; h2 = other.h2; h3 = other.h3;
        h4 = other.h4; h5 = other.h5; h6 = other.h6; h7 = other.h7;
    }

    public abstract int getDigestLength();

    public abstract void restore(LinkedNode other);

    @Override
    public final int getDigestSize() {
        return getDigestLength();
    }

    @Override
    public final void reset(LinkedNode other) {
        restore(other);
    }

    @Override
    final void saveState(long[] state) {
        state[0] = h0; state[1] = h1; state[2] = h2; state[3] = h3;
        state[4] = h4; state[5] = h5; state[6] = h6; state[7] = h7;
    }

    @Override
    final void loadState(long[] state) {
        h0 = state[0]; h1 = state[1]; h2 = state[2]; h3 = state[3];
        h4 = state[4]; h5 = state[5]; h6 = state[6]; h7 = state[7];
    }
}
