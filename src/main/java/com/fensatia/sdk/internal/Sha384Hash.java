package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * SHA-384: the SHA-512 family state with its own initial values and a 48-byte output.
 */
public final class Sha384Hash extends Sha512FamilyHash {

    private Sha384Hash(Sha384Hash source) {
        super(source);
    }

    public Sha384Hash() {
    }

    // Writes the six leading state words, high half first, then resets.
    @Override
    public final int doFinal(byte[] out, int outOff) {
        // finish() runs before the state words are read; h7 and h8 are never written, which cuts
        // the output to 384 bits.
        this.finish();
        long word = this.h1;
        ByteCodec.writeInt((int)(word >>> 32), out, outOff);
        int pos = outOff + 4;
        // The mask keeps the low 32 bits. With outOff 0, h1 fills bytes 0 to 7 and the last int
        // lands at 44 to 47, so out needs 48 bytes from outOff.
        ByteCodec.writeInt((int)(0L + (word & 4294967295L)), out, pos);
        word = this.h2;
        pos = outOff + 8;
        ByteCodec.writeInt((int)(word >>> 32), out, pos);
        pos = outOff + 12;
        ByteCodec.writeInt((int)(0L + (word & 4294967295L)), out, pos);
        word = this.h3;
        pos = outOff + 16;
        ByteCodec.writeInt((int)(word >>> 32), out, pos);
        pos = outOff + 20;
        ByteCodec.writeInt((int)(0L + (word & 4294967295L)), out, pos);
        word = this.h4;
        pos = outOff + 24;
        ByteCodec.writeInt((int)(word >>> 32), out, pos);
        pos = outOff + 28;
        ByteCodec.writeInt((int)(0L + (word & 4294967295L)), out, pos);
        word = this.h5;
        pos = outOff + 32;
        ByteCodec.writeInt((int)(word >>> 32), out, pos);
        pos = outOff + 36;
        ByteCodec.writeInt((int)(0L + (word & 4294967295L)), out, pos);
        word = this.h6;
        pos = outOff + 40;
        ByteCodec.writeInt((int)(word >>> 32), out, pos);
        pos = outOff + 44;
        ByteCodec.writeInt((int)(0L + (word & 4294967295L)), out, pos);
        // Resetting after output leaves the object ready for a new message.
        this.reset();
        return 48;
    }

    @Override
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final java.lang.String getAlgorithmName() {
        return StringTable.get(1880);
    }

    // SHA-384 initial hash values.
    @Override
    public final void reset() {
        super.reset();
        this.h1 = -3766243637369397544L;
        this.h2 = 7105036623409894663L;
        this.h3 = -7973340178411365097L;
        this.h4 = 1526699215303891257L;
        this.h5 = 7436329637833083697L;
        this.h6 = -8163818279084223215L;
        this.h7 = -2662702644619276377L;
        this.h8 = 5167115440072839076L;
    }

    @Override
    public final void reset(LinkedNode other) {
        // other must be a Sha384Hash, else the cast throws ClassCastException.
        super.copyIn((Sha384Hash) other);
    }

    @Override
    public final LinkedNode copy() {
        return new Sha384Hash(this);
    }
}
