package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's secret key, kept in a key storage: loaded when the storage holds it, else made by the
 * security provider and saved there first.
 */
public final class SecretKeyProvider {

    static final String ALIAS = "transakt_secret_key";

    private final SecurityProvider securityProvider;
    private final KeyStorage keyStorage;

    public SecretKeyProvider(SecurityProvider securityProvider, KeyStorage keyStorage) {
        this.securityProvider = securityProvider;
        this.keyStorage = keyStorage;
    }

    public SecretKey getSecretKey() {
        byte[] stored = keyStorage.load(ALIAS);
        if (stored != null) {
            return new SecretKeySpec(stored, "AES");
        }
        try {
            SecretKey key = securityProvider.generateSecretKey();
            keyStorage.save(key.getEncoded(), ALIAS);
            return key;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
