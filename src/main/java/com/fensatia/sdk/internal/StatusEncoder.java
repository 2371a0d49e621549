package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONObject;

/**
 * The status message of a service session: an empty body in the message envelope.
 */
public final class StatusEncoder extends MessageBuilder {
    private StatusEncoder() {
    }

    public static Vector<Object> encode(OtpListener version, StatusRequest request) {
        JSONObject body = new JSONObject();
        JSONObject message = MessageBuilder.build("status", version.toString(), "status", body);
        Vector<Object> vector = new Vector<>();
        vector.addElement(16384);
        vector.addElement(message.toString());
        return vector;
    }
}
