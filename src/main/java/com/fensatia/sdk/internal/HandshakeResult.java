package com.fensatia.sdk.internal;

/**
 * The server's handshake reply: its receipt's error code, and on success the device's
 * registration state, whether an auth waits, and the hashes of the OTP and pin configurations.
 */
public final class HandshakeResult {
    public int status;
    /** The receipt's error message of a failed reply; null otherwise or when it has none. */
    public java.lang.String message;
    /**
     * The protocol version the handshake was made in (HandshakeHandler.VERSION); ProtocolHandler
     * takes it as the service's version once the reply arrives.
     */
    public OtpListener version = HandshakeHandler.VERSION;
    public java.lang.String registrationState;
    public boolean authWaiting;
    public java.lang.String otpHash;
    public java.lang.String certPinsHash;
}
