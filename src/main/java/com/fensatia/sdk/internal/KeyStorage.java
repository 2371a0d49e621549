package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

/**
 * Key bytes kept under an alias: the SQLite table, the bytes sealed under one key, or the
 * AndroidKeyStore.
 */
public interface KeyStorage {

    /**
     * @return the bytes saved under the alias, or null when none are.
     */
    @Nullable
    byte[] load(String keyAlias);

    void save(byte[] contents, String keyAlias);

    void delete(String keyAlias);
}
