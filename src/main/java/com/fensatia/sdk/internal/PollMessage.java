package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONObject;

/**
 * The poll request: asks the server for what is waiting for this device. A PollContext carries
 * nothing, so the body is empty. A two-element Vector: the integer 13568, then the enveloped JSON
 * text.
 */
public final class PollMessage extends MessageBuilder {
    public static Vector<java.lang.Object> encode(PollContext pollContext) {
        JSONObject message = MessageBuilder.build("poll", "1", "data", new JSONObject());
        Vector<java.lang.Object> vector = new Vector<>();
        vector.addElement(13568);
        vector.addElement(message.toString());
        return vector;
    }
}
