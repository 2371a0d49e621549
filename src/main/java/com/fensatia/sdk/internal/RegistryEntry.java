package com.fensatia.sdk.internal;

/**
 * A stored value under a key and a type (a used OTP in StoredOtpUsageRegistry).
 */
public interface RegistryEntry {
    String getKey();

    EntryType getType();

    String getValue();
}
