package com.fensatia.sdk.internal;

/**
 * Sends a service's configuration commands (the OTP and pin configurations the handshake reports
 * by hash) and keeps which reply each waits for, by command id.
 */
public interface ConfigClient {
    /** Records that the command with this id waits for a reply of this type. */
    void register(java.lang.String id, ResponseType type);

    /** Sends the command on its service's connection. */
    void send(OutgoingCommand command);
}
