/*
 * Builds a signed JSON auth_answer message for an auth request and handles the reply to it.
 * buildAnswer collects the PIN, text fields and any fingerprint, app multifactor and app PIN
 * results into auth attributes, then signs them with sign. buildResult uses the same sign for the
 * fingerprint result. The envelope from MessageBuilder.build is returned in a Vector after a fixed
 * number. handleResponse passes an envelope reply's auth_id to onCertificateIssued, or lets
 * MessageBuilder handle any other reply before onResponse.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class AuthAnswerBuilder extends MessageBuilder {
    private static final OtpListener TAG = new OtpListener(StringTable.get(384));

    /**
     * Returns one of three outcomes. A cancelled fingerprint gives failure, code 2 and
     * "Cancelled". A throw from signing gives failure, code 1 and the exception's message.
     * Otherwise it gives signed_data, success and code 0, returned early so no message key is
     * added.
     */
    private static JSONObject buildResult(String kid, String authId, AuthRequest.Fingerprint fingerprint) throws JSONException {

        JSONObject header = new JSONObject();
        header.put("alg", "RS256");
        header.put("kid", kid);
        // Each segment is Base64Codec-encoded and stripped of any '.' characters, so '.' appears
        // only where sign joins the segments.
        String encodedHeader = HexUtils.replaceAll(Base64Codec.encode(header.toString().getBytes(), 11), ".", "");

        JSONObject payload = new JSONObject();
        payload.put("auth_id", authId);
        payload.put("classifier", fingerprint.classifier);
        String encodedPayload = HexUtils.replaceAll(Base64Codec.encode(payload.toString().getBytes(), 11), ".", "");

        JSONObject result = new JSONObject();
        result.put("transakt_popup_suppressed", fingerprint.suppressed);

        String message;
        // Cancellation is checked first, so the signer is never called for a cancelled
        // fingerprint.
        if (fingerprint.cancelled) {
            result.put("result", "failure");
            result.put("code", 2);
            message = "Cancelled";

        } else {
            try {
                result.put("signed_data", sign(encodedHeader, encodedPayload, fingerprint.signer));
                result.put("result", "success");
                result.put("code", 0);
                return result;

            } catch (Exception e) {
                result.put("result", "failure");
                result.put("code", 1);
                message = e.getMessage();
            }
        }

        // This is reached only on the two failure paths. A null exception message makes org.json's
        // put remove the key rather than store it.
        result.put("message", message);

        return result;
    }

    /**
     * Produces header.body.signature. The signer transforms the bytes of "header.body", and its
     * output is encoded and dot-stripped like the other segments. For example, "H" and "B" give
     * "H.B.S", where S is the encoded transform of "H.B".
     */
    private static String sign(String header, String body, TDataListener signer) throws Exception {
        String base64 = HexUtils.replaceAll(Base64Codec.encode(signer.transform(new StringBuilder().append(header).append(".").append(body).toString().getBytes()), 11), ".", "");
        return new StringBuilder().append(header).append(".").append(body).append(".").append(base64).toString();
    }

    /**
     * Any exception, such as a failed signing or a request.jwt lacking jwt_header or data, is
     * rethrown wrapped in a RuntimeException.
     */
    public static Vector buildAnswer(OtpListener listener, AuthRequest request, ContextAnswerInfo info) {

        try {
            JSONObject answer;
            JSONArray textFields;
            JSONObject jwt;
            JSONObject answerData;
            JSONObject multifactor;
            int fieldCount;
            JSONObject msg;
            JSONObject appPinContext;
            JSONObject authAttributes;

            answer = new JSONObject();
            answer.put("auth_id", request.authId);

            // For any non-zero info.type the answer keeps only auth_id.
            if (info.type == 0) {
                JSONObject data;
                textFields = new JSONArray();
                fieldCount = request.textFields.length;
                for (int i = 0; i < fieldCount; i++) {
                    textFields.put(request.textFields[i]);
                }
                authAttributes = new JSONObject();
                data = new JSONObject();
                byte[] pinBytes;
                pinBytes = request.pin;
                // A null or empty PIN leaves the pin key out entirely.
                if (pinBytes != null && pinBytes.length != 0) {
                    authAttributes.put("pin", HexUtils.replaceAll(Base64Codec.encode(pinBytes, 11), ".", ""));
                }

                authAttributes.put("subject_reply", request.subjectReply);
                authAttributes.put("text_fields", textFields);
                multifactor = new JSONObject();
                // The certificate list goes into multifactor_context only when a signer exists.
                // The fingerprint result itself is added either way.
                if (request.fingerprint != null) {
                    TDataListener signer = request.fingerprint.signer;
                    if (signer != null) {
                        JSONObject result = new JSONObject();
                        String[] certificates = signer.getKeys();
                        JSONArray arr = new JSONArray();

                        for (String v : certificates) {
                            arr.put(v);
                        }

                        result.put("certificates", arr);
                        JSONObject fingerprint = new JSONObject();
                        fingerprint.put("android_fingerprint", result);
                        answer.put("multifactor_context", fingerprint);
                    }

                    multifactor.put("android_fingerprint", buildResult(request.kid, request.authId, request.fingerprint));
                }

                if (request.multifactor != null) {
                    msg = new JSONObject();
                    // putOpt skips a null response, while result is always written.
                    msg.putOpt("response", request.multifactor.response);
                    msg.put("result", request.multifactor.result);
                    multifactor.put("app_multifactor", msg);
                }

                if (request.appPin != null) {
                    if (request.appPin.encryptedPin != null) {
                        appPinContext = new JSONObject();
                        appPinContext.put("encrypted_app_pin", request.appPin.encryptedPin);
                        data.put("app_pin", appPinContext);
                        answer.put("multifactor_context", data);
                    }

                    AuthRequest.AppPin pin = request.appPin;
                    JSONObject appPinResult = new JSONObject();

                    if (pin.cancelled) {
                        appPinResult.put("result", "failure");
                        appPinResult.put("code", 2);
                        appPinResult.put("message", "Cancelled");
                    } else {
                        appPinResult.put("result", "success");
                        appPinResult.put("code", 0);
                    }

                    appPinResult.put("transakt_popup_suppressed", pin.suppressed);
                    multifactor.put("app_pin", appPinResult);
                }

                // multifactor is attached only when at least one factor was supplied.
                if (request.multifactor != null || request.fingerprint != null || request.appPin != null) {
                    authAttributes.put("multifactor", multifactor);
                }

                answerData = new JSONObject();
                answerData.put("auth_attributes", authAttributes);
                // request.jwt must parse as an object with jwt_header and data. The header takes
                // this request's kid, and the signed payload pairs the original data with the
                // built answer.
                jwt = new JSONObject(request.jwt);
                JSONObject jwtHeader = jwt.getJSONObject("jwt_header");
                jwtHeader.put("kid", request.kid);
                String headerEncoded = HexUtils.replaceAll(Base64Codec.encode(jwtHeader.toString().getBytes(), 11), ".", "");
                byte[] payloadEncoded = (new JSONObject()).put("data", jwt.get("data")).put("answer", answerData).toString().getBytes();
                String encodedPayload = HexUtils.replaceAll(Base64Codec.encode(payloadEncoded, 11), ".", "");
                answer.put("signed_data", sign(headerEncoded, encodedPayload, request.signer));
            }

            // The envelope is built for every info.type, including the case where the answer
            // carries only auth_id.
            JSONObject envelope = MessageBuilder.build("auth_answer", listener.toString(), "auth_answer", answer, info);
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(envelope.toString());
            return vector;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The reply to an auth answer, handed to the service's protocol state (ProtocolHandler).
     */
    public static void handleResponse(ProtocolListener callback, String reply) {
        try {
            // An envelope reply is handed to onCertificateIssued (the answered auth's id) and
            // returns early, so onResponse is not called for it. The object sits under the key
            // named by the message's own "name" field.
            if (MessageBuilder.isJsonMessage(reply)) {
                JSONObject message = new JSONObject(reply);
                String name = message.getString("name");
                JSONObject cert = message.getJSONObject(name);
                EmCert emCert = new EmCert();
                emCert.pem = cert.getString("auth_id");
                callback.onCertificateIssued(emCert);
                return;
            }

            // onResponse follows only if handleNonJsonMessage returns without throwing.
            MessageBuilder.handleNonJsonMessage(reply);
            callback.onResponse();

        } catch (JSONException e) {
            // JSON errors, such as a missing name or auth_id key, are rethrown carrying only the
            // exception's text, not the exception as cause.
            throw new RuntimeException(e.toString());
        }
    }
}
