package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * An object that writes itself as bytes (ByteWriter appends them).
 */
public interface Encodable {
    byte[] encode() throws IOException;
}
