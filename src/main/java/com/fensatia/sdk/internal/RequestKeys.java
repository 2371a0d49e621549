package com.fensatia.sdk.internal;

/**
 * The key prefixes operations waiting in the connection's registry are matched by; a reply is
 * handed to the operations waiting under its prefix, a comma and the id it is for.
 */
final class RequestKeys {
    /** The service_info request's name: operations waiting for a service's info. */
    static final java.lang.String SERVICE_INFO = "service_info";

    private RequestKeys() {
    }
}
