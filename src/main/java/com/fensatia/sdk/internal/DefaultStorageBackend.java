package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The backend a store gets when it is given none: the encrypted forms kept for the life of the
 * process.
 */
public final class DefaultStorageBackend implements StorageBackend {
    private final Map<java.lang.String, byte[]> stored = new HashMap<>();

    @Override
    public synchronized byte[] read(java.lang.String name) {
        return stored.get(name);
    }

    @Override
    public synchronized void write(java.lang.String name, byte[] data) {
        stored.put(name, data);
    }
}
