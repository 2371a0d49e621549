package com.fensatia.sdk.internal;

import java.lang.reflect.Array;

/**
 * Multiplies 16-byte blocks by a fixed 128-bit key in GF(2^128), in the bit order of GCM's GHASH,
 * using a 256-row table built from that key. setKey must run before encryptBlock because it
 * allocates the table. It rebuilds the table only when the first 16 key bytes differ from the
 * stored copy. encryptBlock then overwrites the block in place with its product by the key, one
 * byte at a time.
 */
public final class GhashTable implements BlockCipher {
    private byte[] hashKey;
    private long[][] table;

    @Override // com.fensatia.sdk.internal.BlockCipher
    public final void setKey(byte[] key) {
        if (this.table == null) {
            // Each of the 256 rows holds one 128-bit field element as two longs, high word first.
            // Row 0 is never written, so it stays zero and a zero byte adds nothing.
            this.table = (long[][]) Array.newInstance(long.class, 256, 2);
        } else {
            // Constant-time compare: the table is kept when the key is unchanged
            byte[] storedKey = this.hashKey;
            byte diff = 0;
            for (int i = 0; i < 16; i++) {
                diff |= (byte) (storedKey[i] ^ key[i]);
            }
            // diff is 0 only when all 16 bytes match, and then (0 - 1) >> 31 is -1, so the method
            // returns early; a diff of 1 gives (1 - 1) >> 31 = 0 and the table is rebuilt.
            if ((byte) ((((diff & 1) | (diff >>> 1)) - 1) >> 31) != 0) {
                return;
            }
        }
        // The key is copied, so later changes to the caller's array cannot affect the stored key
        // or the comparison above.
        this.hashKey = new byte[16];
        for (int i2 = 0; i2 < 16; i2++) {
            this.hashKey[i2] = key[i2];
        }
        byte[] keyBytes = this.hashKey;
        long[] entry = this.table[1];
        int offset = 0;
        for (int i4 = 0; i4 < 2; i4++) {
            // Packs key bytes 0–7 into entry[0] and 8–15 into entry[1]; the 4294967295L mask stops
            // the low int's sign bit from spreading into the high half.
            entry[i4 + 0] = ((ByteCodec.readInt(keyBytes, offset + 0) & 4294967295L) << 32) | (ByteCodec.readInt(keyBytes, offset + 4) & 4294967295L);
            offset += 8;
        }
        long[] source = this.table[1];
        long[] target = this.table[1];
        long hi = source[0];
        long lo = source[1];
        long carry = lo << 57;
        // Shifts the key right by seven bits, which in this bit order multiplies it by x^7. The
        // seven bits that fall off the low end come back into the high word through the reduction
        // terms carry, carry>>>1, carry>>>2 and carry>>>7.
        target[0] = (carry >>> 7) ^ ((hi >>> 7) ^ ((carry ^ (carry >>> 1)) ^ (carry >>> 2)));
        target[1] = (hi << 57) | (lo >>> 7);
        // Each even row is the row at half its index shifted one bit left, folding back the 0xE1
        // reduction when its top bit was set. Each odd row adds row 1 by XOR, so for example row 3
        // = row 2 ^ row 1. Rows are filled in rising order, so row i/2 is always ready.
        for (int i5 = 2; i5 < 256; i5 += 2) {
            long[][] rows = this.table;
            long[] half = rows[i5 >> 1];
            long[] doubled = rows[i5];
            long halfHi = half[0];
            long halfLo = half[1];
            long mask = halfHi >> 63;
            doubled[0] = (halfLo >>> 63) | (((0xe100000000000000L & mask) ^ halfHi) << 1);
            doubled[1] = (halfLo << 1) | -mask;
            long[] even = rows[i5];
            long[] base = rows[1];
            long[] next = rows[i5 + 1];
            next[0] = even[0] ^ base[0];
            next[1] = even[1] ^ base[1];
        }
    }

    @Override // com.fensatia.sdk.internal.BlockCipher
    public final void encryptBlock(byte[] code) {
        // Uses Horner's rule from the last byte back. It starts with the row for byte 15, then for
        // each earlier byte shifts the accumulator right by eight bits, reduces the dropped bits
        // through carry, and XORs in that byte's row.
        long[] entry = this.table[code[15] & 255];
        long hi = entry[0];
        long lo = entry[1];
        for (int i = 14; i >= 0; i--) {
            long[] row = this.table[code[i] & 255];
            long carry = lo << 56;
            long shifted = (lo >>> 8) | (hi << 56);
            hi = ((carry ^ (carry >>> 1)) ^ ((hi >>> 8) ^ row[0]) ^ (carry >>> 2)) ^ (carry >>> 7);
            lo = shifted ^ row[1];
        }
        // Writes the product back over the same 16 bytes as four ints, high word first, replacing
        // the input block.
        ByteCodec.writeInt((int) (hi >>> 32), code, 0);
        ByteCodec.writeInt((int) (4294967295L & hi), code, 4);
        ByteCodec.writeInt((int) (lo >>> 32), code, 8);
        ByteCodec.writeInt((int) (lo & 4294967295L), code, 12);
    }
}
