package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream to its end as an octet string.
 */
public final class StreamReader {
    private StreamReader() {
    }

    public static Asn1OctetString parse(InputStream in) throws IOException {
        return new NamedResource(StreamUtils.readFully(in));
    }
}
