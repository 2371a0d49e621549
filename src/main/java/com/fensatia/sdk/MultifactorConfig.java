/*
 * Multifactor settings that hold a fingerprint policy, with a numeric code on each policy so it
 * can be stored as an int and restored.
 */
package com.fensatia.sdk;

/**
 * Container for the multi-factor configuration settings used by the SDK.
 */
public interface MultifactorConfig {

    /**
     * An interface field, so it is implicitly public, static and final.
     */
    FingerprintPolicy DEFAULT_FINGERPRINT_POLICY = FingerprintPolicy.FINGERPRINT_ONLY;

    /**
     * Policies for fingerprint authentication.
     * FINGERPRINT_ONLY
     * ALLOW_FALLBACK
     */
    enum FingerprintPolicy {

        FINGERPRINT_ONLY(1),

        ALLOW_FALLBACK(2);

        private final int code;

        FingerprintPolicy(int code) {
            this.code = code;
        }

        /**
         * Linear search by code: 1 gives FINGERPRINT_ONLY and 2 gives ALLOW_FALLBACK. Any other
         * value, such as 0 or 3, throws IllegalArgumentException rather than returning null.
         */
        public static FingerprintPolicy fromCode(int code) {
            for (FingerprintPolicy policy : FingerprintPolicy.values()) {
                if (policy.getCode() == code) {
                    return policy;
                }
            }
            throw new IllegalArgumentException("Invalid fingerprint policy code");
        }

        public final int getCode() {
            return this.code;
        }
    }

    FingerprintPolicy getFingerprintPolicy();

    void setFingerprintPolicy(FingerprintPolicy policy);
}
