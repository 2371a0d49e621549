package com.fensatia.sdk.internal;

/**
 * What a TokenGenerator is built from: the OTP settings, the clock and the time origin (in
 * seconds since the epoch) of the time steps.
 */
public interface TokenSource {
    OtpConfig getConfig();

    SecureDataFailed getClock();

    long getTimeOrigin();
}
