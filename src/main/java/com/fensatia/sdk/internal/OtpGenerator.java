package com.fensatia.sdk.internal;

/**
 * Makes the digit pad a service's app PIN is encoded with (OtpCallback: random digits, or the
 * fixed table value when the PIN is not masked).
 */
public interface OtpGenerator {
    OtpResult generate(int length, boolean masked);
}
