package com.fensatia.sdk.internal;

/**
 * A time sync: the server's time and the offset the service's sync store keeps.
 */
final class TimeSyncData {
    public long serverTime;
    public long offset;
}
