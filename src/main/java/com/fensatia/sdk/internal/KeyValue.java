package com.fensatia.sdk.internal;

/**
 * The key value a FingerprintPolicy builds a fingerprint from.
 */
public final class KeyValue {
}
