package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Opens a source's content; the unchecked form throws an unchecked exception where reading fails.
 */
public interface StreamProvider {
    ByteStream openStream() throws IOException;

    ByteStream openStreamUnchecked();
}
