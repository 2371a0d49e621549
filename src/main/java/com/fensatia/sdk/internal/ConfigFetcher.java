package com.fensatia.sdk.internal;

/**
 * Asks a service for one of its configurations: the command carries the hash of the configuration
 * the device holds ("" for none, which asks for the whole configuration). As ProtocolHandler's
 * commands, it is registered by its id before it is sent.
 */
final class ConfigFetcher {
    private final ConfigClient client;

    public ConfigFetcher(ConfigClient client) {
        this.client = client;
    }

    public final void fetch(java.lang.String serviceId, ResponseType type, java.lang.String hash) {
        OutgoingCommand command = new JsonCommand(serviceId, type, hash);
        this.client.register(command.getId(), command.getType());
        this.client.send(command);
    }
}
