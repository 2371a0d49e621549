/*
 * Mutable holder for a single long timestamp, which stays zero until assigned.
 */
package com.fensatia.sdk.internal;

public final class OfflineAuthData {
    public long timestamp;
}
