package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

/**
 * The SDK's keys: the security provider that makes them and the key storage that keeps them; a
 * manager rebuilt over the keystore keeps the byte storage as its fallback. It is the store
 * configuration the core opens its certificate and key store (MessageChannel) with: the security
 * provider's files as backend, the key storage (a byte or keystore storage, both ciphers) as its
 * cipher.
 */
public final class KeyManager extends StoreConfig {

    final SecurityProvider securityProvider;
    final KeyStorage storage;
    @Nullable
    final KeyStorage fallback;

    KeyManager(SecurityProvider securityProvider, KeyStorage storage, @Nullable KeyStorage fallback) {
        this.securityProvider = securityProvider;
        this.storage = storage;
        this.fallback = fallback;
        this.backend = securityProvider;
        this.cipher = (DataCipher) storage;
        this.name = "userCertificateStore";
    }
}
