package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * A content stream that can be read to its end at once.
 */
public abstract class ContentStream extends InputStream {
    public byte[] readAll() throws IOException {
        return StreamUtils.readFully(this);
    }
}
