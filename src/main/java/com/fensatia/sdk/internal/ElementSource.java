package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an element from its source, or gives the source as a stream; the unchecked read throws an
 * unchecked exception where reading fails.
 */
public interface ElementSource {
    Primitive read() throws IOException;

    Primitive readUnchecked();

    InputStream openStream();
}
