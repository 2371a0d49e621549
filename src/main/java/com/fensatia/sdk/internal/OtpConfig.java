package com.fensatia.sdk.internal;

/**
 * The OTP settings of one service, as OtpSupport reads them from the gateway's "otp" message;
 * counter is the moving state TokenGenerator advances and hands back for saving.
 */
public final class OtpConfig {
    public int version;
    public byte[] seed;
    public byte[] counter;
    public boolean pinEnabled;
    public long pinTimeout;
    public java.lang.String displayName;
    /**
     * Number of OTP digits.
     */
    public byte length;
    /**
     * Bit 2 asks for decimal digits, otherwise the OTP is hexadecimal.
     */
    public int constraints;
    public long ttl;
    /**
     * 1 for a time-based OTP, otherwise event-based.
     */
    public int otpType;
    /**
     * Seconds per time step of a time-based OTP; 30 (RFC 6238's step) unless the gateway gives
     * one (HmacSigner's offline answers keep it).
     */
    public int timeStep = 30;
    public long createdAt;
}
