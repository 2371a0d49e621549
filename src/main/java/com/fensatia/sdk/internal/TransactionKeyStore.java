package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

/**
 * Keeps the transaction keys of each private key id (NotificationStore keeps them in SQLite).
 */
public interface TransactionKeyStore {
    /**
     * Null when nothing is kept for the id.
     */
    @Nullable
    TransactionKeys load(String privateKeyId);

    void save(String privateKeyId, TransactionKeys txKeys);

    void delete(String privateKeyId);
}
