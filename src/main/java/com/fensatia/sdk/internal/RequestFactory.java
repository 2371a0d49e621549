package com.fensatia.sdk.internal;

/**
 * Builds the requests a connection sends to the server: each returns the message to send (a
 * Vector of a numeric tag and the JSON text).
 */
public interface RequestFactory {
    java.lang.Object pushAuthRequest(ConnectionContext context);

    java.lang.Object pollRequest(PollContext pollContext);

    java.lang.Object pushConfigRequest();

    java.lang.Object registeredServicesRequest();

    java.lang.Object deviceInfoRequest();

    java.lang.Object serviceInfoRequest(ServiceInfo service);
}
