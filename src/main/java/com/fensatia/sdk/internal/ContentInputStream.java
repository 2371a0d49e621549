package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream over a Source that counts the bytes read: position is where it stands.
 */
public final class ContentInputStream extends InputStream {
    private final Source source;
    public int position;

    public ContentInputStream(Source source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        int b = source.read();
        if (b >= 0) {
            position++;
        }
        return b;
    }
}
