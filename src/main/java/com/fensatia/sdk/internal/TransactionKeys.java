package com.fensatia.sdk.internal;

/**
 * The transaction keys of one private key, in the serialized form a TransactionKeyStore keeps.
 */
public final class TransactionKeys {
    private final String serialized;

    public TransactionKeys(String serialized) {
        this.serialized = serialized;
    }

    public String serialize() {
        return serialized;
    }
}
