package com.fensatia.sdk.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The configuration commands over each service's own connection. A command is the JSON message
 * named as the configuration it asks for ("otp", "cert_pins", the names of the replies
 * ProtocolHandler reads), written for the service's stored version, its body the configuration
 * hash the handshake reported (config_hash).
 */
public final class ConfigCommandChannel implements ConfigClient {
    private final VersionStore versions;
    /** The commands sent and not yet answered: id to the reply type each waits for. */
    private final Map<java.lang.String, ResponseType> pending = Collections.synchronizedMap(new HashMap<>());

    public ConfigCommandChannel(VersionStore versions) {
        this.versions = versions;
    }

    @Override
    public final void register(java.lang.String id, ResponseType type) {
        this.pending.put(id, type);
    }

    @Override
    public final void send(OutgoingCommand command) {
        ConnectionManager manager = ConnectionManager.setZ();
        if (manager == null) {
            TransaktLog.logMessage(5, "Config command not sent: SDK not initialised");
            return;
        }
        SecureClient client = manager.setY(command.getServiceId());
        if (client.connection.send(buildMessage(command)) < 0) {
            TransaktLog.logMessage(5, "Config command not sent: " + command.getId());
        }
    }

    private Vector buildMessage(OutgoingCommand command) {
        try {
            java.lang.String name = nameOf(command.getType());
            JSONObject body = new JSONObject();
            body.put("config_hash", command.getCommand());
            JSONObject message = MessageBuilder.build(name, this.versions.getVersion(command.getServiceId()),
                    name, body);
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    private static java.lang.String nameOf(ResponseType type) {
        return type == ResponseType.OTP ? "otp" : "cert_pins";
    }
}
