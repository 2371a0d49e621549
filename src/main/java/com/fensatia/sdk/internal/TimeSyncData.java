package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

/**
 * What ProtocolHandler.onTimeSync hands the service's token store (TokenStore.update, the store
 * SecureClient passes in that slot): the version of a certificate fingerprint list, named
 * serverTime by its caller, and the list's fingerprint sets by key, named offset.
 */
final class TimeSyncData {
    public java.lang.String serverTime;
    public Map<java.lang.String, Set<java.lang.String>> offset;
}
