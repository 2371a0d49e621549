package com.fensatia.sdk.internal;

/**
 * What a FingerprintPolicy creates.
 */
public final class Fingerprint {
}
