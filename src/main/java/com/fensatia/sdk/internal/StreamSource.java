package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

import app.strings.StringTable;

/**
 * Each open call reads the whole source into memory through readAll.
 */
public final class StreamSource implements ContentStreamProvider {
	private ContentStream source;
	
	public StreamSource(ContentStream source) {
		this.source = source;
	}
	
	@Override
	public final StreamContent openStream() throws IOException {
		return new BufferedContent(source.readAll());
	}

	@Override
	public final StreamContent openStreamUnchecked() {
        try {
            return new BufferedContent(source.readAll());
        } catch (IOException ex) {
            throw new Asn1ParsingException(StringTable.get(1484) + ex.getMessage(), ex);
        }
    }

	@Override
	public final InputStream getInputStream() {
		// Returns the wrapped source itself, not a buffered copy.
		return source;
	}
}
