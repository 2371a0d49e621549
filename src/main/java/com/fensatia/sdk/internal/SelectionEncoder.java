package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONObject;

/**
 * The selection message of a service session: an empty body in the message envelope.
 */
public final class SelectionEncoder extends MessageBuilder {
    private SelectionEncoder() {
    }

    public static Vector<Object> encode(OtpListener version, SelectionRequest request) {
        JSONObject body = new JSONObject();
        JSONObject message = MessageBuilder.build("selection", version.toString(), "selection", body);
        Vector<Object> vector = new Vector<>();
        vector.addElement(16384);
        vector.addElement(message.toString());
        return vector;
    }
}
