package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Where a secure store keeps its encrypted form, by the store's name.
 */
public interface StorageBackend {
    /**
     * The bytes last written under the name, or null if none were.
     */
    byte[] read(java.lang.String name) throws IOException;

    void write(java.lang.String name, byte[] data) throws IOException;
}
