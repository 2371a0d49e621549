package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signup request: its identifier, code and payload, with the outcome of the local step
 * (ErrorInfo) as its receipt.
 */
public final class SignupRequestEncoder extends MessageBuilder {
    private SignupRequestEncoder() {
    }

    public static Vector<Object> encode(OtpListener version, SignupRequest request, ErrorInfo context) {
        try {
            JSONObject body = new JSONObject();
            body.put("identifier", request.identifier);
            body.put("code", request.code);
            body.put("payload", request.payload);
            JSONObject message = MessageBuilder.build("signup_request", version.toString(), "signup_request", body, context);
            Vector<Object> vector = new Vector<>();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
