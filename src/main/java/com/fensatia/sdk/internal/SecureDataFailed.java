package com.fensatia.sdk.internal;

/**
 * A clock in milliseconds since the epoch; TokenGenerator reads it for time-based OTPs.
 * (The public com.fensatia.sdk.SecureDataFailed is an unrelated exception.)
 */
public interface SecureDataFailed {
    long currentTimeMillis();
}
