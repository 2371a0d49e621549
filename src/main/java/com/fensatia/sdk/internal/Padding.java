package com.fensatia.sdk.internal;

/**
 * Block padding: pad fills bytes from offset to the end of the block and returns the count added;
 * paddingLength reads the count back from a padded block.
 */
public interface Padding {
    int pad(byte[] block, int offset);

    int paddingLength(byte[] block) throws PaddingException;
}
