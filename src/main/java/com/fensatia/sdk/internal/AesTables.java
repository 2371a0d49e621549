/*
 * Builds the AES lookup tables once, when the class loads, and derives round-key schedules from
 * them. The static block fills SBOX and its inverse, four rotated tables and the round constants.
 * Each rotated table gives the InvMixColumns column of a byte, keyed by that byte's S-box value.
 * expandKey uses SBOX and RCON for the forward key expansion, then uses the rotated tables to turn
 * it into a decryption schedule. split works apart from the tables and unpacks an int into 2-bit
 * fields.
 */
package com.fensatia.sdk.internal;

public final class AesTables {
    public static final byte[] SBOX = new byte[256];
    public static final byte[] INV_SBOX = new byte[256];
    public static final int[] T0 = new int[256];
    public static final int[] T1 = new int[256];
    public static final int[] T2 = new int[256];
    public static final int[] T3 = new int[256];
    public static final int[] RCON = new int[10];

    static {
        // a visits every nonzero field element by repeated multiplication by 3, while b visits the
        // matching inverses by multiplying by the inverse of 3, so each pass pairs an element with
        // its inverse; the loop ends after 255 steps, when a is back at 1.
        byte a = 0x01, b = 0x01;
        do {
            a ^= (a << 1) ^ ((a & 0x80) != 0 ? 0x1B : 0x00);
            b ^= b << 1; b ^= b << 2; b ^= b << 4; b ^= ((b & 0x80) != 0 ? 0x09 : 0x00);
            int u = b & 0xFF;
            // Affine step on the inverse: b XORed with its left rotations by 1 to 4 bits, then
            // XORed with 0x63; the rotations use the unsigned copy u so the byte's sign bits stay
            // out, and the cast keeps the low 8 bits.
            SBOX[a & 0xFF] = (byte) (b ^ ((u << 1) | (u >> 7)) ^ ((u << 2) | (u >> 6)) ^ ((u << 3) | (u >> 5)) ^ ((u << 4) | (u >> 4)) ^ 0x63);
        } while ((a & 0xFF) != 0x01);
        // Zero has no inverse, so the cycle never reaches it and its entry is set directly.
        SBOX[0x00] = 0x63;
        // T0..T3 hold InvMixColumns of x (rotated per table), indexed by SBOX[x]
        for (int i = 0; i < 256; ++i) {
            int s = SBOX[i] & 0xFF;
            INV_SBOX[s] = (byte) i;
            // Doubling in GF(2^8): a result of 256 or more is reduced by 0x11B, e.g. i = 0x80
            // gives 0x100 ^ 0x11B = 0x1B.
            int x2 = (i << 1) >= 256 ? (i << 1) ^ 0x11B : (i << 1);
            int x4 = (x2 << 1) >= 256 ? (x2 << 1) ^ 0x11B : (x2 << 1);
            int x8 = (x4 << 1) >= 256 ? (x4 << 1) ^ 0x11B : (x4 << 1);
            int x9 = x8 ^ i;
            // The column bytes are i times 0x0E, 0x09, 0x0D and 0x0B, top byte first; T1 to T3
            // hold the same word rotated right by 8, 16 and 24 bits.
            int t = ((x2 ^ x4 ^ x8) << 24) | (x9 << 16) | ((x9 ^ x4) << 8) | (x9 ^ x2);
            T0[s] = t;
            T1[s] = (t >>> 8) | (t << 24);
            T2[s] = (t >>> 16) | (t << 16);
            T3[s] = (t << 8) | (t >>> 24);
        }
        RCON[0x00] = 0x01000000;
        int rc = 0x01;
        // Each constant doubles the one before it in the field, so RCON[7] is 0x80000000 and
        // RCON[8] wraps to 0x1B000000; the value sits in the top byte so it can be XORed into a
        // word.
        for (int i = 0x01; i < 0x0A; ++i) {
            rc <<= 1;
            if (rc >= 256) {
                rc ^= 0x11B;
            }
            RCON[i] = rc << 24;
        }
    }

    /**
     * Needs a 16-byte key and rounds from 1 to 10. Each four-word block after the key uses one
     * constant, and RCON holds ten. rounds = 10 gives a 44-word schedule.
     */
    public static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 0x10) {
            throw new IllegalArgumentException();
        }
        int keySize = (rounds + 1) << 2, k = 0, t = 0;
        int[] w = new int[keySize];
        while (t < 4) {
            // Packs the key big-endian, four bytes per word; the first byte needs no mask because
            // its sign bits shift out.
            w[t++] = (key[k++] << 24) | ((key[k++] & 0xFF) << 16)
                     | ((key[k++] & 0xFF) << 8) | (key[k++] & 0xFF);
        }
        int countdown = 0, r = 0;
        for (int round = 4; round < keySize; ++round) {
            int s = w[round - 1];
            // Every fourth word, starting at word 4, takes the previous word rotated left by one
            // byte, passed through SBOX and XORed with the next round constant.
            if (countdown == 0) {
                s = ((SBOX[(s >>> 16) & 255] << 24) | ((SBOX[(s >>> 8) & 255] & 0xFF) << 16)
                    | ((SBOX[s & 255] & 0xFF) << 8) | (SBOX[s >>> 24] & 0xFF)) ^ RCON[r++];
                countdown = 4;
            }
            w[round] = w[round - 4] ^ s;
            --countdown;
        }
        if (key.length != 0x10) {
            throw new IllegalArgumentException();
        }
        // decryption schedule: round keys in reverse order, inner ones run through InvMixColumns
        int[] rw = new int[keySize];
        // For rounds = 10, s starts at 40 and words 40-43 are copied. Each pass reads 4 words and
        // then steps back 8, so the passes read 36-39 down to 4-7. The last copy reads words 0-3.
        int s = rounds << 2, d = 0;
        while (d < 0x04) {
            rw[d++] = w[s++];
        }
        s -= 8;
        for (int round = 1; round < rounds; ++round) {
            for (int c = 0; c < 4; ++c) {
                int v = w[s++];
                // Going through SBOX cancels the tables' S-box keying, leaving InvMixColumns of
                // the raw round-key word.
                rw[d++] = T0[SBOX[v >>> 24] & 0x0FF]
                          ^ T1[SBOX[(v >>> 16) & 0x0FF] & 0x0FF]
                          ^ T2[SBOX[(v >>> 8) & 0x0FF] & 0x0FF]
                          ^ T3[SBOX[v & 0x0FF] & 0x0FF];
            }
            s -= 8;
        }
        for (int c = 0; c < 4; ++c) {
            rw[d++] = w[s++];
        }
        return rw;
    }

    /**
     * Returns four arrays, one per byte of n starting from the lowest, each holding that byte's
     * four 2-bit fields from the low end; n = 0x1B gives {3, 2, 1, 0} as the first array.
     */
    public static byte[][] split(int n) {
        byte[][] b = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int v = n >>> (i << 3);
            b[i] = new byte[] {
                (byte) (v & 3),
                (byte) ((v >> 2) & 3),
                (byte) ((v >> 4) & 3),
                (byte) ((v >> 6) & 3)
            };
        }
        return b;
    }
}
