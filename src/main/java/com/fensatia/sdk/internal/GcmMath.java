/*
 * Helpers for arithmetic in the 128-bit field used by GCM: XOR of 16-byte blocks, and
 * multiplication of two blocks held as pairs of longs. multiply builds the carry-less product from
 * three half-width products computed by clmulPart, then reduces it back into Z.
 */
package com.fensatia.sdk.internal;

public abstract class GcmMath
{
    /**
     * Each XOR helper processes exactly 16 bytes, four per pass of the loop, so the arrays and
     * offsets must leave 16 bytes in range.
     */
    public static void xorInPlace(byte[] source, byte[] value)
    {
        int i = 0;
        do
        {
            source[i] ^= value[i]; ++i;
            source[i] ^= value[i]; ++i;
            source[i] ^= value[i]; ++i;
            source[i] ^= value[i]; ++i;
        }
        while (i < 16);
    }

    public static void xorTo(byte[] x, byte[] y, int yOff, byte[] z, int zOff)
    {
        int i = 0;
        do
        {
            z[zOff + i] = (byte)(x[i + 0] ^ y[yOff + i]); ++i;
            z[zOff + i] = (byte)(x[i + 0] ^ y[yOff + i]); ++i;
            z[zOff + i] = (byte)(x[i + 0] ^ y[yOff + i]); ++i;
            z[zOff + i] = (byte)(x[i + 0] ^ y[yOff + i]); ++i;
        }
        while (i < 16);
    }

    private static long clmulPart(long x, long y)
    {
        long x0 = x & 0x1111111111111111L;
        long x1 = x & 0x2222222222222222L;
        long x2 = x & 0x4444444444444444L;
        long x3 = x & 0x8888888888888888L;

        long y0 = y & 0x1111111111111111L;
        long y1 = y & 0x2222222222222222L;
        long y2 = y & 0x4444444444444444L;
        long y3 = y & 0x8888888888888888L;

        /*
         * Carry-less multiplication split into four interleaved bit lanes.
         */
        long z0 = (x0 * y0) ^ (x1 * y3) ^ (x2 * y2) ^ (x3 * y1);
        // Each z collects the products whose lane indices sum to its own index mod 4. z0, for
        // example, gets 0+0, 1+3, 2+2 and 3+1, so its wanted bits sit in lane 0.
        long z1 = (x0 * y1) ^ (x1 * y0) ^ (x2 * y3) ^ (x3 * y2);
        long z2 = (x0 * y2) ^ (x1 * y1) ^ (x2 * y0) ^ (x3 * y3);
        long z3 = (x0 * y3) ^ (x1 * y2) ^ (x2 * y1) ^ (x3 * y0);

        /*
         * Keep only the bits belonging to each lane.
         */
        z0 &= 0x1111111111111111L;
        z1 &= 0x2222222222222222L;
        z2 &= 0x4444444444444444L;
        z3 &= 0x8888888888888888L;

        /*
         * Merge the parts together.
         */
        return z0 | z1 | z2 | z3;
    }

    // Bit-reflected carry-less multiplication of two 128-bit values, followed by reduction
    public static void multiply(long[] Z, long[] T)
    {
        long x0 = Z[0];
        long x1 = Z[1];
        long y0 = T[0];
        long y1 = T[1];

        // h0 and l0 together form the product x0·y0 shifted left by one. Reversing the inputs,
        // multiplying and reversing back gives the product's bits 63 to 126, and the plain product
        // shifted left by one gives bits 0 to 62 moved up one place.
        long x0r = Long.reverse(x0);
        long x1r = Long.reverse(x1);
        long y0r = Long.reverse(y0);
        long y1r = Long.reverse(y1);

        long h0 = Long.reverse(clmulPart(x0r, y0r));
        long l0 = clmulPart(x0, y0) << 1;

        long h1 = Long.reverse(clmulPart(x1r, y1r));
        long l1 = clmulPart(x1, y1) << 1;

        // Karatsuba step: the product of the XORed halves, combined with the two outer products,
        // gives the middle term, so three half products replace four.
        long m1 = Long.reverse(clmulPart(x0r ^ x1r, y0r ^ y1r));
        long m0 = (clmulPart(x0 ^ x1, y0 ^ y1) << 1) ^ (h1 ^ l0 ^ l1) ^ ((l1 << 62) ^ (l1 << 57));

        // The shifts by 1, 2 and 7, and by 63, 62 and 57 (64 minus 1, 2 and 7), fold the high part
        // back using x^128 + x^7 + x^2 + x + 1. The result overwrites Z, while T is only read.
        Z[0] = h0 ^ ((m0 >>> 7) ^ (m0 ^ (m0 >>> 1) ^ (m0 >>> 2)));
        Z[1] = (m0 << 57) ^ ((m0 << 63) ^ (m0 << 62))
                ^ (m1 ^ (l0 ^ h0 ^ h1) ^ (l1 ^ (l1 >>> 1) ^ (l1 >>> 2) ^ (l1 >>> 7)));
    }

    public static void xorAt(byte[] x, byte[] y, int yOff)
    {
        int i = 0;
        do
        {
            x[i] ^= y[yOff + i]; ++i;
            x[i] ^= y[yOff + i]; ++i;
            x[i] ^= y[yOff + i]; ++i;
            x[i] ^= y[yOff + i]; ++i;
        }
        while (i < 16);
    }
}
