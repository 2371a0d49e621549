package com.fensatia.sdk.internal;

/**
 * Run before a projective point is normalized: the random source Bouncy Castle's registrar hands
 * out must be available.
 */
final class NormalizationCheck {
    static void check() {
        org.bouncycastle.crypto.CryptoServicesRegistrar.getSecureRandom();
    }
}
