package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * The requests of one service, built for the protocol version stored for it when the request is
 * built (a service connected later may have a newer one).
 */
final class ServiceApi {
    private final SecureClient client;

    public ServiceApi(SecureClient client) {
        this.client = client;
    }

    /** The stored version of the client's current service. */
    public final OtpListener version() {
        return new OtpListener(client.versionStore.getVersion(client.getServiceId()));
    }

    /** The signup request; a credential needs a version that supports it. */
    public final Vector signUp(AppMultifactorCallback request) throws UnsupportedVersionException {
        return SignupHandler.signup(version(), request);
    }

    /** The data event carrying the app's payload. */
    public final Vector sendData(TDataRequest request) throws UnsupportedVersionException {
        return DataEventHelper.buildDataEvent(version(), request);
    }
}
