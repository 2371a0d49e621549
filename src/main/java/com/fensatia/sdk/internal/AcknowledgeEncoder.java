package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The acknowledgement of a received message: the acknowledged message's id.
 */
public final class AcknowledgeEncoder extends MessageBuilder {
    private AcknowledgeEncoder() {
    }

    public static Vector<Object> encode(OtpListener version, AcknowledgeRequest request) {
        try {
            JSONObject body = new JSONObject();
            body.put("message_id", request.messageId);
            JSONObject message = MessageBuilder.build("acknowledge", version.toString(), "acknowledge", body);
            Vector<Object> vector = new Vector<>();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
