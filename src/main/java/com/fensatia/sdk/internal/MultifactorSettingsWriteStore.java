package com.fensatia.sdk.internal;

import com.fensatia.sdk.MultifactorConfig.FingerprintPolicy;

/**
 * Stores the fingerprint policy.
 */
public interface MultifactorSettingsWriteStore {
    void setFingerprintPolicy(FingerprintPolicy policy);
}
