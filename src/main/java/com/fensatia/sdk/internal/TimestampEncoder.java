package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONObject;

/**
 * The timestamp message of a service session: an empty body in the message envelope.
 */
public final class TimestampEncoder extends MessageBuilder {
    private TimestampEncoder() {
    }

    public static Vector<Object> encode(OtpListener version, TimestampRequest request) {
        JSONObject body = new JSONObject();
        JSONObject message = MessageBuilder.build("timestamp", version.toString(), "timestamp", body);
        Vector<Object> vector = new Vector<>();
        vector.addElement(16384);
        vector.addElement(message.toString());
        return vector;
    }
}
