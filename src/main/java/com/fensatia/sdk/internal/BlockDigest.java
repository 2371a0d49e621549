package com.fensatia.sdk.internal;

/**
 * Base implementation of hash functions.
 */
public abstract class BlockDigest implements LinkedNode, Digest {
    // Buffer for accumulating a 4-byte word
    private final byte[] buffer = new byte[4];
    // Number of bytes written into buffer
    private int bufferOffset = 0;
    // Number of bytes added to this hash
    private long byteCount;

    public BlockDigest() {
        bufferOffset = 0;
    }

    /**
     * Copies only the buffered word, its fill level and the byte count. Any subclass state has to
     * be copied separately.
     */
    public BlockDigest(BlockDigest other) {
        copyFrom(other);
    }

    /**
     * Pads the buffered data with 0x80 and zero bytes up to a word boundary,
     * writes the bit length and calls transform().
     */
    public final void finish() {
        // Taken before padding, because the padding goes through update and would raise byteCount.
        // For example, 10 bytes give 80 bits.
        long bitLength = (byteCount << 3);

        // Add the pad bytes.
        int b = 0x80;
        // At least 0x80 is always written, then zeros until the word is full. With 3 bytes
        // buffered only 0x80 is added; with 0 buffered, 0x80 and three zeros.
        do {
            update((byte) b);

            b = 0x00;
        } while (bufferOffset != 0);

        writeBitLength(bitLength);

        transform();
    }

    @Override
    public void reset() {
        byteCount = 0;
        bufferOffset = 0;

        for (int i = 0; i < this.buffer.length; i++) {
            this.buffer[i] = 0;
        }
    }

    @Override
    public final void update(final byte source) {
        final int offset = bufferOffset++;

        buffer[offset] = source;

        if (bufferOffset == buffer.length) {
            processBlock(buffer, 0);
            bufferOffset = 0;
        }

        byteCount++;
    }

    /**
     * Copies the buffered state of another digest into this one.
     */
    public final void copyFrom(BlockDigest other) {
        final int startIndex = 0;

        // Copy the input buffer
        java.lang.System.arraycopy(other.buffer, startIndex,
                buffer, startIndex, other.buffer.length);

        // Copy the buffer offset and byte count
        bufferOffset = other.bufferOffset;
        byteCount = other.byteCount;
    }

    public abstract void writeBitLength(long bitLength);

    public abstract void processBlock(byte[] block, int off);

    public abstract void transform();

    @Override
    public final void update(final byte[] source, final int offset,
                             final int length) {

        // A negative length is treated as zero.
        final int length1 = java.lang.Math.max(0, length);

        int i = 0;
        // fill up a partially filled word first
        if (bufferOffset != 0) {
            for (; i < length1; ) {
                final int offset1 = bufferOffset++;

                buffer[offset1] = source[i++ + offset];

                if (bufferOffset == 4) {
                    processBlock(buffer, 0);
                    bufferOffset = 0;
                    break;
                }
            }
        }

        // The end of the whole 4-byte words left to read. For length 11 with i = 1, (10 & ~3) + 1
        // = 9, so two words are read from source and two bytes are buffered.
        final int limit = (length1 - i & ~3) + i;

        for (; i < limit; i += 4) {
            processBlock(source, offset + i);
        }

        // Fewer than 4 bytes remain, and they wait in buffer for the next update or finish.
        while (i < length1) {
            buffer[bufferOffset++] = source[i++ + offset];
        }

        byteCount += length1;
    }

    @Override
    public final int getByteLength() {
        // This value is fixed and does not depend on the 4-byte word buffer.
        return 64;
    }
}
