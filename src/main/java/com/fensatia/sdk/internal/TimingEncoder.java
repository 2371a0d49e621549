package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONObject;

/**
 * The timing reply of a service session: an empty body in the message envelope, with the outcome
 * of the local step (ErrorInfo) as its receipt.
 */
public final class TimingEncoder extends MessageBuilder {
    private TimingEncoder() {
    }

    public static Vector<Object> encode(OtpListener version, TimingRequest request, ErrorInfo context) {
        JSONObject body = new JSONObject();
        JSONObject message = MessageBuilder.build("timing", version.toString(), "timing", body, context);
        Vector<Object> vector = new Vector<>();
        vector.addElement(16384);
        vector.addElement(message.toString());
        return vector;
    }
}
