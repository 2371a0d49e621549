package com.fensatia.sdk.internal;

/**
 * A secret in the secure store.
 */
public final class SecretEntry extends BytesEntry {
    public SecretEntry(byte[] secret) {
        super(secret);
    }

    public SecretEntry() {
    }

    public byte[] getSecret() {
        return getBytes();
    }
}
