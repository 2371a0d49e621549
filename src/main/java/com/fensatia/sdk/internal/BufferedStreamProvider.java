/*
 * Opens a fresh stream from the MetadataStreamSource on every call and wraps it in a
 * BufferedByteStream; the two methods differ only in how a failure to open surfaces.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A {@link StreamProvider} which buffers underlying streams
 */
public final class BufferedStreamProvider implements StreamProvider {
    private MetadataStreamSource source;

    public BufferedStreamProvider(MetadataStreamSource source) {
        this.source = source;
    }

    @Override
    public final ByteStream openStream() throws IOException {
        return new BufferedByteStream(source.open());
    }

    @Override
    public final ByteStream openStreamUnchecked() {
        try {
            return new BufferedByteStream(source.open());
        } catch (IOException e) {
            // An open failure becomes an IllegalStateException built from the message text alone.
            throw new IllegalStateException(e.getMessage());
        }
    }
}
