package com.fensatia.sdk.internal;

/**
 * Takes the OTP settings OtpSupport parses from the gateway's "otp" message.
 */
public interface OtpStore {
    void save(OtpConfig config);
}
