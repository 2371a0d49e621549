package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A source of content, read a byte at a time (-1 at its end); MetadataStreamSource extends it.
 */
public interface Source {
    int read() throws IOException;
}
