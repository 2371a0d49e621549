package com.fensatia.sdk.internal;

/**
 * The key operations waiting until the pinned certificates were updated are queued under; ProtocolHandler claims them then.
 */
final class CertPinsEvent {
    public static final Object KEY = CertPinsEvent.class;

    private CertPinsEvent() {
    }
}
