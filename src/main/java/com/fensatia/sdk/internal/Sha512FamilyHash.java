package com.fensatia.sdk.internal;

/**
 * The SHA-512 family engine (SHA-384, SHA-512): 128-byte blocks, eight 64-bit state words h1..h8
 * that subclasses set in reset and read after finish.
 */
public abstract class Sha512FamilyHash implements Digest, LinkedNode {
    private static final int BYTE_LENGTH = 128;

    /** The 80 SHA-384/512 round constants. */
    static final long[] K = {
            0x428a2f98d728ae22L, 0x7137449123ef65cdL, 0xb5c0fbcfec4d3b2fL, 0xe9b5dba58189dbbcL,
            0x3956c25bf348b538L, 0x59f111f1b605d019L, 0x923f82a4af194f9bL, 0xab1c5ed5da6d8118L,
            0xd807aa98a3030242L, 0x12835b0145706fbeL, 0x243185be4ee4b28cL, 0x550c7dc3d5ffb4e2L,
            0x72be5d74f27b896fL, 0x80deb1fe3b1696b1L, 0x9bdc06a725c71235L, 0xc19bf174cf692694L,
            0xe49b69c19ef14ad2L, 0xefbe4786384f25e3L, 0x0fc19dc68b8cd5b5L, 0x240ca1cc77ac9c65L,
            0x2de92c6f592b0275L, 0x4a7484aa6ea6e483L, 0x5cb0a9dcbd41fbd4L, 0x76f988da831153b5L,
            0x983e5152ee66dfabL, 0xa831c66d2db43210L, 0xb00327c898fb213fL, 0xbf597fc7beef0ee4L,
            0xc6e00bf33da88fc2L, 0xd5a79147930aa725L, 0x06ca6351e003826fL, 0x142929670a0e6e70L,
            0x27b70a8546d22ffcL, 0x2e1b21385c26c926L, 0x4d2c6dfc5ac42aedL, 0x53380d139d95b3dfL,
            0x650a73548baf63deL, 0x766a0abb3c77b2a8L, 0x81c2c92e47edaee6L, 0x92722c851482353bL,
            0xa2bfe8a14cf10364L, 0xa81a664bbc423001L, 0xc24b8b70d0f89791L, 0xc76c51a30654be30L,
            0xd192e819d6ef5218L, 0xd69906245565a910L, 0xf40e35855771202aL, 0x106aa07032bbd1b8L,
            0x19a4c116b8d2d0c8L, 0x1e376c085141ab53L, 0x2748774cdf8eeb99L, 0x34b0bcb5e19b48a8L,
            0x391c0cb3c5c95a63L, 0x4ed8aa4ae3418acbL, 0x5b9cca4f7763e373L, 0x682e6ff3d6b2b8a3L,
            0x748f82ee5defb2fcL, 0x78a5636f43172f60L, 0x84c87814a1f0ab72L, 0x8cc702081a6439ecL,
            0x90befffa23631e28L, 0xa4506cebde82bde9L, 0xbef9a3f7b2c67915L, 0xc67178f2e372532bL,
            0xca273eceea26619cL, 0xd186b8c721c0c207L, 0xeada7dd6cde0eb1eL, 0xf57d4f7fee6ed178L,
            0x06f067aa72176fbaL, 0x0a637dc5a2c898a6L, 0x113f9804bef90daeL, 0x1b710b35131c471bL,
            0x28db77f523047d84L, 0x32caab7b40c72493L, 0x3c9ebe0a15c9bebcL, 0x431d67c49c100d4cL,
            0x4cc5d4becb3e42b6L, 0x597f299cfc657e2aL, 0x5fcb6fab3ad6faecL, 0x6c44198c4a475817L};

    protected long h1, h2, h3, h4, h5, h6, h7, h8;

    private final byte[] buffer = new byte[8];
    private int bufferOffset;
    private long byteCount1;
    private long byteCount2;
    private final long[] w = new long[80];
    private int wordIndex;

    protected Sha512FamilyHash() {
        reset();
    }

    protected Sha512FamilyHash(Sha512FamilyHash other) {
        copyIn(other);
    }

    protected final void copyIn(Sha512FamilyHash other) {
        java.lang.System.arraycopy(other.buffer, 0, buffer, 0, other.buffer.length);
        bufferOffset = other.bufferOffset;
        byteCount1 = other.byteCount1;
        byteCount2 = other.byteCount2;
        h1 = other.h1; h2 = other.h2; h3 = other.h3; h4 = other.h4;
        h5 = other.h5; h6 = other.h6; h7 = other.h7; h8 = other.h8;
        java.lang.System.arraycopy(other.w, 0, w, 0, other.w.length);
        wordIndex = other.wordIndex;
    }

    @Override
    public void update(byte in) {
        buffer[bufferOffset++] = in;
        if (bufferOffset == buffer.length) {
            processWord(buffer, 0);
            bufferOffset = 0;
        }
        byteCount1++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        while (bufferOffset != 0 && len > 0) {
            update(in[inOff++]);
            len--;
        }
        while (len >= buffer.length) {
            processWord(in, inOff);
            inOff += buffer.length;
            len -= buffer.length;
            byteCount1 += buffer.length;
        }
        while (len > 0) {
            update(in[inOff++]);
            len--;
        }
    }

    /** Pads the message, appends its 128-bit length and compresses the last block. */
    public final void finish() {
        adjustByteCounts();
        long lowBitLength = byteCount1 << 3;
        long hiBitLength = byteCount2;
        update((byte) 128);
        while (bufferOffset != 0) {
            update((byte) 0);
        }
        if (wordIndex > 14) {
            processBlock();
        }
        w[14] = hiBitLength;
        w[15] = lowBitLength;
        processBlock();
    }

    @Override
    public void reset() {
        byteCount1 = 0;
        byteCount2 = 0;
        bufferOffset = 0;
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }
        wordIndex = 0;
        for (int i = 0; i != w.length; i++) {
            w[i] = 0;
        }
    }

    @Override
    public int getByteLength() {
        return BYTE_LENGTH;
    }

    private void processWord(byte[] in, int inOff) {
        w[wordIndex] = ((long) ByteCodec.readInt(in, inOff) << 32) | (ByteCodec.readInt(in, inOff + 4) & 0xffffffffL);
        if (++wordIndex == 16) {
            processBlock();
        }
    }

    private void adjustByteCounts() {
        if (byteCount1 > 0x1fffffffffffffffL) {
            byteCount2 += (byteCount1 >>> 61);
            byteCount1 &= 0x1fffffffffffffffL;
        }
    }

    private void processBlock() {
        adjustByteCounts();
        long[] state = new long[8];
        saveState(state);
        compress(state, w);
        loadState(state);
        wordIndex = 0;
        for (int i = 0; i < 16; i++) {
            w[i] = 0;
        }
    }

    /** Writes the eight state words into state. */
    void saveState(long[] state) {
        state[0] = h1; state[1] = h2; state[2] = h3; state[3] = h4;
        state[4] = h5; state[5] = h6; state[6] = h7; state[7] = h8;
    }

    /** Takes the eight state words from state. */
    void loadState(long[] state) {
        h1 = state[0]; h2 = state[1]; h3 = state[2]; h4 = state[3];
        h5 = state[4]; h6 = state[5]; h7 = state[6]; h8 = state[7];
    }

    /** One SHA-512 compression of the 16 words in w[0..15] (w holds 80 words) into state. */
    static void compress(long[] state, long[] w) {
        for (int t = 16; t <= 79; ++t) {
            w[t] = sigma1(w[t - 2]) + w[t - 7] + sigma0(w[t - 15]) + w[t - 16];
        }
        long a = state[0], b = state[1], c = state[2], d = state[3];
        long e = state[4], f = state[5], g = state[6], h = state[7];
        for (int t = 0; t < 80; t++) {
            long t1 = h + sum1(e) + ((e & f) ^ (~e & g)) + K[t] + w[t];
            long t2 = sum0(a) + ((a & b) ^ (a & c) ^ (b & c));
            h = g; g = f; f = e; e = d + t1;
            d = c; c = b; b = a; a = t1 + t2;
        }
        state[0] += a; state[1] += b; state[2] += c; state[3] += d;
        state[4] += e; state[5] += f; state[6] += g; state[7] += h;
    }

    private static long sum0(long x) {
        return ((x << 36) | (x >>> 28)) ^ ((x << 30) | (x >>> 34)) ^ ((x << 25) | (x >>> 39));
    }

    private static long sum1(long x) {
        return ((x << 50) | (x >>> 14)) ^ ((x << 46) | (x >>> 18)) ^ ((x << 23) | (x >>> 41));
    }

    private static long sigma0(long x) {
        return ((x << 63) | (x >>> 1)) ^ ((x << 56) | (x >>> 8)) ^ (x >>> 7);
    }

    private static long sigma1(long x) {
        return ((x << 45) | (x >>> 19)) ^ ((x << 3) | (x >>> 61)) ^ (x >>> 6);
    }
}
