package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Reads the contents of an encoded value.
 */
public interface StreamParser {
    byte[] readContents() throws IOException;
}
