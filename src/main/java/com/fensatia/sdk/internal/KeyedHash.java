/*
 * Holds the working state for a keyed hash built on a Digest: the digest's output size, an input
 * pad one block long, and an output buffer one block plus one digest long. The static table maps
 * digest algorithm names to block sizes. The public constructor instead takes the block length
 * from the digest itself. xorPad flips pad bytes in place with a single byte value.
 */
package com.fensatia.sdk.internal;

import java.util.Hashtable;

import app.strings.StringTable;

public final class KeyedHash {
    // digest algorithm name to block size in bytes
    private static Hashtable blockSizes = new Hashtable();
    public int digestSize;
    public int blockLength;
    public byte[] inputPad;
    public byte[] outputBuffer;
    public LinkedNode innerState;
    public LinkedNode outerState;
    public Digest digest;

    static {
        blockSizes.put(StringTable.get(1611), 32);
        blockSizes.put("MD2", 16);
        // One boxed Integer is shared by every entry with a 64-byte block.
        Integer num = 64;
        blockSizes.put("MD4", num);
        blockSizes.put("MD5", num);
        blockSizes.put("RIPEMD128", num);
        blockSizes.put("RIPEMD160", num);
        blockSizes.put("SHA-1", num);
        blockSizes.put("SHA-224", num);
        blockSizes.put("SHA-256", num);
        Integer num2 = 128;
        blockSizes.put("SHA-384", num2);
        blockSizes.put("SHA-512", num2);
        blockSizes.put("Tiger", num);
        blockSizes.put("Whirlpool", num);
    }

    private KeyedHash(Digest digest, int blockLength) {
        this.digest = digest;
        this.digestSize = digest.getDigestSize();
        this.blockLength = blockLength;
        this.inputPad = new byte[blockLength];
        // For a digest with a 64-byte block and 32-byte output, this buffer is 64 + 32 = 96 bytes.
        this.outputBuffer = new byte[(blockLength + this.digestSize)];
    }

    public KeyedHash(Digest digest) {
        // The pad is one block of the digest: 64 bytes for SHA-256, 128 for SHA-512.
        this(digest, digest.getByteLength());
    }

    /**
     * XORs the first length bytes with b in place. A length larger than the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void xorPad(byte[] bytes, int length, byte b) {
        for (int i2 = 0; i2 < length; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ b);
        }
    }
}
