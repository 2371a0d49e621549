package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.Otp;

/**
 * A fixed OTP value: the one an app PIN answer yields (AppPinOtpHandler), and the digit pad a
 * service's PIN is encoded with (OtpCallback makes it, ServiceDataTable keeps it per service).
 */
public final class OtpResult implements Otp {
    private final String value;

    public OtpResult(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }

    /**
     * No PIN protects this value, so, as OtpSession answers for such a key, the PIN form gives an
     * empty string.
     */
    @Override
    public final String getValue(@NonNull String pin) {
        return "";
    }

    /**
     * The value does not run out.
     */
    @Override
    public final int expiresInMillis() {
        return 0;
    }

    @Override
    public final int getTimestepSeconds() {
        return 0;
    }

    @Override
    public final boolean isPinEnabled() {
        return false;
    }

    /**
     * Adds the PIN's digits to this pad's, position by position, without carry (3 + 9 gives 2).
     * The pad must be at least as long as the PIN.
     */
    public final String encode(String pin) {
        return AttestationRequest.combine(pin, value);
    }
}
