package com.fensatia.sdk.internal;

/**
 * Reads the gateway's service_info reply into a ServiceInfo; null when the reply holds none. The
 * core's reply handler has already parsed the reply's text (ServiceInfoMessages.parseInfo) when it
 * hands it to the request waiting for it.
 */
final class ServiceInfoParser {

    public final ServiceInfo parse(java.lang.Object reply) {
        return reply instanceof ServiceInfo ? (ServiceInfo) reply : null;
    }
}
