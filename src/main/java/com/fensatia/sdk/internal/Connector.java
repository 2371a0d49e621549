package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.callback.ConnectCallback;

/**
 * Connects the SDK to its gateway and reports the state (ConnectionController queues the calls
 * to the connection core).
 */
public interface Connector {
    void connect(@Nullable ConnectCallback callback);

    void disconnect();

    boolean isConnected();
}
