package com.fensatia.sdk.internal;

/**
 * Handed to the operations queued under KEY when the service's registration state (its protocol
 * version) changes.
 */
final class StateChangeEvent {
    public static final Object KEY = StateChangeEvent.class;

    public final SecureClient service;

    public StateChangeEvent(SecureClient service) {
        this.service = service;
    }
}
