package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONObject;

/**
 * The confirmation message of a service session: an empty body in the message envelope.
 */
public final class ConfirmationEncoder extends MessageBuilder {
    private ConfirmationEncoder() {
    }

    public static Vector<Object> encode(OtpListener version, ConfirmationRequest request) {
        JSONObject body = new JSONObject();
        JSONObject message = MessageBuilder.build("confirmation", version.toString(), "confirmation", body);
        Vector<Object> vector = new Vector<>();
        vector.addElement(16384);
        vector.addElement(message.toString());
        return vector;
    }
}
