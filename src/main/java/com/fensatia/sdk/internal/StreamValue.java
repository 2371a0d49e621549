package com.fensatia.sdk.internal;

import java.io.InputStream;

/**
 * A value that is a stream, held as given.
 */
public final class StreamValue implements Value {
    public final InputStream stream;

    public StreamValue(InputStream stream) {
        this.stream = stream;
    }
}
