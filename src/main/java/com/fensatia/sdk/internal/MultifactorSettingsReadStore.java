package com.fensatia.sdk.internal;

import com.fensatia.sdk.MultifactorConfig.FingerprintPolicy;

/**
 * The stored fingerprint policy, and whether the configured one differs from it.
 */
public interface MultifactorSettingsReadStore {
    FingerprintPolicy getFingerprintPolicy();

    boolean isFingerprintPolicyChanged();
}
