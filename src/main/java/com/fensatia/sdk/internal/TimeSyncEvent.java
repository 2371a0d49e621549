package com.fensatia.sdk.internal;

/**
 * The key operations waiting until a time sync arrived are queued under; ProtocolHandler claims them then.
 */
final class TimeSyncEvent {
    public static final Object KEY = TimeSyncEvent.class;

    private TimeSyncEvent() {
    }
}
