package com.fensatia.sdk;

/**
 * State of the SDK's connection: the action under way and the last event that changed it.
 */
public interface ConnectionContext {

    enum Action {
        CONNECTING,
        DISCONNECTING,
        NO_ACTION
    }

    enum Event {
        SDK_READY,
        CONNECT_CALLED,
        DISCONNECT_CALLED,
        RECONNECT,
        DATA,
        NO_DATA
    }

    Action getAction();

    Event getEvent();
}
