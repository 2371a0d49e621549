package com.fensatia.sdk.internal;

/**
 * A command sent on a service's command channel, registered by its id before it is sent.
 */
interface OutgoingCommand {
    String getId();

    ResponseType getType();

    /** The service whose connection the command goes out on. */
    String getServiceId();

    /** The command text. */
    String getCommand();
}
