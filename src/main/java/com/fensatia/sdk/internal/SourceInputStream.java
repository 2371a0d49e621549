package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;

/**
 * A stream over the bytes of a ByteSource.
 */
public final class SourceInputStream extends ByteArrayInputStream {
    public SourceInputStream(ByteSource source) {
        super(source.getBytes());
    }
}
