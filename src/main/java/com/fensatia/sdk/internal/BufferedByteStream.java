package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream's content read to its end and held in memory.
 */
public final class BufferedByteStream implements ByteStream {
    public final byte[] bytes;

    public BufferedByteStream(InputStream in) throws IOException {
        this.bytes = StreamUtils.readFully(in);
    }
}
