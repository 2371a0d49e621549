package com.fensatia.sdk.internal;

/**
 * Sends a connection context's current state to the gateway over the manager's connection, as
 * the push-auth request its request factory builds.
 */
final class HandlerRunnable implements Runnable {
    private final ConnectionManager client;
    private final ConnectionContext context;

    public HandlerRunnable(ConnectionManager client, ConnectionContext context) {
        this.client = client;
        this.context = context;
    }

    @Override
    public final void run() {
        client.setOnLongClickListener().send(client.requests().pushAuthRequest(context));
    }
}
