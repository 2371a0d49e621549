package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Maps a byte array, read from offset, to a result array; may fail with IOException.
 */
public interface ByteTransformer {
    byte[] transform(byte[] bytes, int offset) throws IOException;
}
