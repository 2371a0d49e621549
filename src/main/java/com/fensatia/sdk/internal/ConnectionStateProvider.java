package com.fensatia.sdk.internal;

/**
 * The SDK core as a service's session sees it: the session hands each auth request it receives
 * on with this provider (ProtocolHandler's AuthTask), whose state lives in the core.
 */
final class ConnectionStateProvider {
    private final ConnectionManager server;

    public ConnectionStateProvider(ConnectionManager server) {
        this.server = server;
    }

    public final ConnectionManager getServer() {
        return this.server;
    }
}
