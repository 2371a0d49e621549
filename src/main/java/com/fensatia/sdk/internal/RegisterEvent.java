package com.fensatia.sdk.internal;

/**
 * The key operations waiting until an enrollment (the OTP settings) arrived are queued under; ProtocolHandler claims them then.
 */
final class RegisterEvent {
    public static final Object KEY = RegisterEvent.class;

    private RegisterEvent() {
    }
}
