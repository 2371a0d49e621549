/*
 * Abstract sink that writes length bytes of buf starting at offset and may fail with an
 * IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class TintList {
    public abstract void write(byte[] buf, int offset, int length) throws IOException;
}
