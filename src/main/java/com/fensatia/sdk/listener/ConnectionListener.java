package com.fensatia.sdk.listener;

import com.fensatia.sdk.ConnectionContext;

/**
 * Told when the SDK's connection to the server comes up or goes down; the context carries the
 * action and event that led there.
 */
public interface ConnectionListener {

    void onConnected(ConnectionContext connectionContext);

    void onDisconnected(ConnectionContext connectionContext);
}
