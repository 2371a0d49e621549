package com.fensatia.sdk.internal;

/**
 * The offline auth answer's parts as OfflineAuthOtpProvider hands them on.
 */
public final class OfflineAuth {
    private OfflineAuth() {
    }

    /** What an offline answer's OTP is made from (OtpGeneratorFactory's generators give it). */
    public static final class Result {
        private final byte[] seedData;

        Result(byte[] seedData) {
            this.seedData = seedData;
        }

        public byte[] getSeedData() {
            return seedData;
        }
    }
}
