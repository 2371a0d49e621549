package com.fensatia.sdk.internal;

import com.fensatia.sdk.ConnectionContext;

/**
 * Acts on a push auth that JweSecureData has decrypted and checked: the push says the gateway
 * holds data for this device, so the core connects (event DATA) and the auth arrives over the
 * connection like any other.
 */
public final class PushAuthProcessor {
    private final ConnectionManager core;

    public PushAuthProcessor(ConnectionManager core) {
        this.core = core;
    }

    public final void process(String pushAuth) {
        TransaktLog.log(3, "processPushAuth");
        core.setY(ConnectionContext.Action.CONNECTING, ConnectionContext.Event.DATA, null);
    }
}
