/*
 * Declares a single no-argument write action that may throw IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface StreamWriter {
    void write() throws IOException;
}
