package com.fensatia.sdk.internal;

/**
 * Keeps the last registration state (handshake reply) a service's protocol state received.
 */
interface RegistrationStateHolder {
    void setState(HandshakeResult state);

    /** True once a state was set, even a null one. */
    boolean hasState();

    HandshakeResult getState();
}
