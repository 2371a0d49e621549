package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes an auth answer (AuthTask's payload) as the auth_answer message: the two-element Vector
 * 16384, then the envelope text. With status 0 the answer's attributes go out signed as
 * "header.body.signature" (base64url parts) under the answer's key id; any other status sends
 * only the auth id, and the envelope's receipt carries the status and its message.
 */
final class AnswerEncoder extends MessageBuilder {
    /** The version of the auth_answer message this encoder writes. */
    private static final String VERSION = "1.0";

    private AnswerEncoder() {
    }

    public static Vector encode(AuthAnswer answer, ErrorResponse info) {
        try {
            JSONObject body = new JSONObject();
            body.put("auth_id", answer.id);
            if (info.status == 0) {
                JSONObject attributes = new JSONObject();
                attributes.putOpt("subject_reply", answer.buttonLabel);
                JSONArray textFields = new JSONArray();
                if (answer.textBoxResponses != null) {
                    for (String response : answer.textBoxResponses) {
                        textFields.put(response);
                    }
                }
                attributes.put("text_fields", textFields);
                if (answer.encryptedPin != null && answer.encryptedPin.length != 0) {
                    attributes.put("pin", base64(answer.encryptedPin));
                }
                if (answer.result != null) {
                    JSONObject multifactor = new JSONObject();
                    multifactor.put("android_fingerprint", fingerprint(answer));
                    attributes.put("multifactor", multifactor);
                }
                if (answer.deviceDetails != null) {
                    JSONObject device = new JSONObject();
                    device.put("verified", answer.deviceDetails.verified);
                    device.putOpt("manufacturer", answer.deviceDetails.manufacturer);
                    device.putOpt("model", answer.deviceDetails.model);
                    device.putOpt("platform", answer.deviceDetails.platform);
                    attributes.put("device_details", device);
                }
                if (answer.appDetails != null) {
                    JSONObject app = new JSONObject();
                    app.putOpt("name", answer.appDetails.name);
                    app.putOpt("version", answer.appDetails.version);
                    app.put("verified", answer.appDetails.verified);
                    attributes.put("app_details", app);
                }
                if (answer.position != null) {
                    JSONObject position = new JSONObject();
                    position.put("latitude", answer.position.latitude);
                    position.put("longitude", answer.position.longitude);
                    attributes.put("position", position);
                }
                JSONObject payload = new JSONObject();
                payload.put("auth_id", answer.id);
                payload.put("auth_attributes", attributes);
                body.put("signed_data", sign(header(answer.keyId), payload, answer.signer));
            }
            JSONObject message = MessageBuilder.build("auth_answer", VERSION, "auth_answer", body);
            JSONObject receipt = new JSONObject();
            receipt.put("error_code", info.status);
            receipt.putOpt("error_message", info.message);
            message.put("receipt", receipt);
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The fingerprint factor's result: a cancelled prompt is failure code 2; otherwise the auth
     * id signed by the fingerprint-bound key, with that key's certificates.
     */
    private static JSONObject fingerprint(AuthAnswer answer) throws JSONException {
        final FingerprintResult outcome = answer.result;
        JSONObject result = new JSONObject();
        if (outcome.cancelled || outcome.signer == null) {
            result.put("result", "failure");
            result.put("code", 2);
            result.put("message", "Cancelled");
            return result;
        }
        JSONArray certificates = new JSONArray();
        String[] keys = outcome.signer.getKeys();
        if (keys != null) {
            for (String key : keys) {
                certificates.put(key);
            }
        }
        result.put("certificates", certificates);
        JSONObject payload = new JSONObject();
        payload.put("auth_id", answer.id);
        try {
            result.put("signed_data", sign(header(answer.keyId), payload, new Signer() {
                @Override
                public byte[] sign(byte[] data) throws Exception {
                    return outcome.signer.transform(data);
                }
            }));
            result.put("result", "success");
            result.put("code", 0);
        } catch (Exception e) {
            result.put("result", "failure");
            result.put("code", 1);
            result.put("message", e.getMessage());
        }
        return result;
    }

    private static JSONObject header(String keyId) throws JSONException {
        JSONObject header = new JSONObject();
        header.put("alg", "RS256");
        header.put("kid", keyId);
        return header;
    }

    private static String sign(JSONObject header, JSONObject payload, Signer signer) throws Exception {
        String signed = base64(header.toString().getBytes()) + "." + base64(payload.toString().getBytes());
        return signed + "." + base64(signer.sign(signed.getBytes()));
    }

    /** Base64url text without padding or line breaks (flags URL_SAFE | NO_WRAP | NO_PADDING). */
    private static String base64(byte[] bytes) {
        return Base64Codec.encode(bytes, 11);
    }
}
