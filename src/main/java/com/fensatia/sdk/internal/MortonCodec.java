package com.fensatia.sdk.internal;

public final class MortonCodec {

    // Rearranges the bits of z by delta swaps, then stores the odd-position bits
    // of the result and of the result shifted left by one.
    public static void decode(final long z, final long[] p, final int offset) {
        long x = z;
        long t;
        // Each delta swap exchanges bit groups half as wide as the step before: 16, 8, 4, 2, then
        // 1.
        t = ((x >>> 16) ^ x) & 0x00000000FFFF0000L;
        x ^= t ^ (t << 16);
        t = ((x >>> 8) ^ x) & 0x0000FF000000FF00L;
        x ^= t ^ (t << 8);
        t = ((x >>> 4) ^ x) & 0x00F000F000F000F0L;
        x ^= t ^ (t << 4);
        t = ((x >>> 2) ^ x) & 0x0C0C0C0C0C0C0C0CL;
        x ^= t ^ (t << 2);
        t = ((x >>> 1) ^ x) & 0x2222222222222222L;
        x ^= t ^ (t << 1);
        // p needs room at offset and offset + 1; both results keep only odd-position bits, so
        // their even bits are always zero.
        p[offset] = x & 0xAAAAAAAAAAAAAAAAL;
        p[offset + 1] = x << 1 & 0xAAAAAAAAAAAAAAAAL;
    }

}
