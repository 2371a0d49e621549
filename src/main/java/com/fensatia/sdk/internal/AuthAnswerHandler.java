package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the service's reply to an auth answer (auth_answer), as AuthAnswerBuilder.handleResponse
 * reads it: a JSON reply's body names the auth the answer was for and goes to the handler as the
 * EmCert issued for it (onCertificateIssued, which hands it to the answer waiting for it); any
 * other reply is logged and the handler is told getAuthResult.
 */
final class AuthAnswerHandler extends MessageBuilder {
    private AuthAnswerHandler() {
    }

    public static void handle(ProtocolListener handler, java.lang.String reply) {
        try {
            if (MessageBuilder.isJsonMessage(reply)) {
                JSONObject message = new JSONObject(reply);
                // The body sits under the key named by the message's own "name" field.
                JSONObject body = message.getJSONObject(message.getString("name"));
                // The EmCert's one field carries the id of the answered auth, as the binary reply
                // (12709) fills it; AuthAnswerBuilder names it authId.
                EmCert emCert = new EmCert();
                emCert.pem = body.getString("auth_id");
                handler.onCertificateIssued(emCert);
                return;
            }
            MessageBuilder.handleNonJsonMessage(reply);
            handler.getAuthResult();
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
