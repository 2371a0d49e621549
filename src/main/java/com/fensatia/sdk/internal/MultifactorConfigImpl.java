/*
 * Lazily created shared MultifactorConfig that holds the current fingerprint policy, starting from
 * DEFAULT_FINGERPRINT_POLICY. getInstance creates the instance on its first call and returns the
 * same object afterwards; the counter and seed it updates do not affect its result.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.MultifactorConfig;

final class MultifactorConfigImpl implements MultifactorConfig {
    /**
     * Stays null until the first getInstance call.
     */
    private static MultifactorConfig instance = null;
    private static int counter = 1;
    private static int seed = 0;
    /**
     * Replaced by setFingerprintPolicy and read back by getFingerprintPolicy.
     */
    private FingerprintPolicy policy = MultifactorConfig.DEFAULT_FINGERPRINT_POLICY;

    private MultifactorConfigImpl() {
    }

    public static MultifactorConfig getInstance() {
        int i = counter + 9;
        seed = i % 128;
        int i1 = i % 2;
        if (instance == null) {
            instance = new MultifactorConfigImpl();
        }
        MultifactorConfig config = instance;
        int i2 = counter + 117;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return config;
    }

    @Override
    public final FingerprintPolicy getFingerprintPolicy() {
        int i = seed + 17;
        counter = i % 128;
        if ((i % 2 == 0 ? 57 : 5) != 57) {
            return this.policy;
        }
        throw null;
    }

    @Override
    public final void setFingerprintPolicy(FingerprintPolicy fingerprintPolicy) {
        int i = counter + 89;
        int i1 = i % 128;
        seed = i1;
        int i2 = i % 2 != 0 ? 0 : 1;
        this.policy = fingerprintPolicy;
        if (i2 != 0) {
            i1 += 19;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 10) != 0) {
                return;
            }
            int i3 = 55 / 0;
            return;
        }
        throw null;
    }
}
