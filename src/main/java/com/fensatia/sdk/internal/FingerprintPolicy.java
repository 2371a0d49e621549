/*
 * Builds a non-null fingerprint from a key type, a key value and an authentication type.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface FingerprintPolicy {

    @NotNull
    Fingerprint createFingerprint(@NotNull String keyType, @NotNull KeyValue keyValue, @NotNull String authenticationType);
}
