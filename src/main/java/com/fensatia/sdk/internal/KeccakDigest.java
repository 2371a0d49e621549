package com.fensatia.sdk.internal;

/**
 * The Keccak sponge of Bouncy Castle as one of this package's digests; bitLength is the output
 * size it was made for, and setPadding absorbs the domain bits a variant appends before the
 * final padding.
 */
public class KeccakDigest extends org.bouncycastle.crypto.digests.KeccakDigest implements Digest {
    protected final int bitLength;

    public KeccakDigest(int bitLength) {
        super(bitLength);
        this.bitLength = bitLength;
    }

    protected final void setPadding(int bits, int count) {
        absorbBits(bits, count);
    }
}
