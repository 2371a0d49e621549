package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

import app.strings.StringTable;

public final class AuthCategory implements ResourceProvider {

    private Source source;
    private ContentInputStream lastStream;

    public AuthCategory(final Source source) {
        this.source = source;
    }

    /**
     * Reads the whole source into a new {@link Result}.
     *
     * @return the bytes read together with the end position of the stream
     * @throws IOException
     *          if reading the source fails
     */
    @Override
    public final Result readResult() throws IOException {
        // Each call opens a new stream from the start and rereads the whole source. lastStream is
        // left unchanged, so getPosition is unaffected.
        ContentInputStream contentInputStream = new ContentInputStream(source);
        byte[] b                                    = StreamUtils.readFully(contentInputStream);
        int    endOfStreamPostion                   = contentInputStream.position;
        return new BytesResult(b, endOfStreamPostion);
    }

    /**
     * Returns the position of the stream last opened by {@link #openStream()}.
     */
    @Override
    public final int getPosition() {
        // Throws NullPointerException until openStream has been called once.
        return lastStream.position;
    }

    /**
     * Same as {@link #readResult()} but wraps I/O errors in an unchecked exception.
     */
    @Override
    public final Result getResult() {
        try {
            return readResult();
        } catch (IOException e) {
            // The original exception is kept as the cause, and its message is appended to the
            // table text.
            throw new PinProperties(StringTable.get(167) + e.getMessage(), e);
        }
    }

    /**
     * Opens a new stream over the source and keeps it for {@link #getPosition()}.
     *
     * @throws IOException
     *          if the stream cannot be opened
     */
    @Override
    public final InputStream openStream() throws IOException {
        return lastStream = new ContentInputStream(source);
    }

}
