package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

/**
 * The SDK's keys: the security provider that makes them and the key storage that keeps them; a
 * manager rebuilt over the keystore keeps the byte storage as its fallback.
 */
public final class KeyManager {

    final SecurityProvider securityProvider;
    final KeyStorage storage;
    @Nullable
    final KeyStorage fallback;

    KeyManager(SecurityProvider securityProvider, KeyStorage storage, @Nullable KeyStorage fallback) {
        this.securityProvider = securityProvider;
        this.storage = storage;
        this.fallback = fallback;
    }
}
