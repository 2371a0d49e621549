package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON messages exchanged with the server. Each is an envelope
 * {"name": name, "version": version, key: body}; a reply also carries a receipt
 * {"result", "error_code", "error_message"} (as ReceiptParser reads it), where error code 0 is
 * success, and its body sits under the key its "name" gives.
 */
public class MessageBuilder {
    protected MessageBuilder() {
    }

    /**
     * The envelope of an outgoing message. version is the protocol version the message is
     * written for.
     */
    public static JSONObject build(java.lang.String name, java.lang.String version, java.lang.String key, JSONObject body) {
        try {
            JSONObject message = new JSONObject();
            message.put("name", name);
            message.put("version", version);
            message.put(key, body);
            return message;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * An answer's envelope, with a receipt whose error code is the answer's type.
     */
    public static JSONObject build(java.lang.String name, java.lang.String version, java.lang.String key, JSONObject body, ContextAnswerInfo info) {
        try {
            JSONObject message = build(name, version, key, body);
            JSONObject receipt = new JSONObject();
            receipt.put("error_code", info.type);
            message.put("receipt", receipt);
            return message;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * A reply to a server command with the outcome of the device's local step as its receipt:
     * "success", or "failure" with the step's error code and message.
     */
    public static JSONObject build(java.lang.String name, java.lang.String version, java.lang.String key, JSONObject body, ErrorInfo error) {
        try {
            JSONObject message = build(name, version, key, body);
            JSONObject receipt = new JSONObject();
            receipt.put("result", error.code == null ? "success" : "failure");
            receipt.putOpt("error_code", error.code);
            receipt.putOpt("error_message", error.message);
            message.put("receipt", receipt);
            return message;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * The error code of a reply's receipt; a reply without one is malformed and throws.
     */
    public static int readStatus(java.lang.String message) throws JSONException {
        return new JSONObject(message).getJSONObject("receipt").getInt("error_code");
    }

    public static boolean isSuccess(java.lang.String message) throws JSONException {
        return readStatus(message) == 0;
    }

    /**
     * The body of a successful reply, the object under the key its "name" gives; null for a reply
     * whose status is not success.
     */
    public static JSONObject parse(java.lang.String message) throws JSONException {
        if (!isSuccess(message)) {
            return null;
        }
        JSONObject envelope = new JSONObject(message);
        return envelope.getJSONObject(envelope.getString("name"));
    }

    /**
     * The "name" of a message, which tells its type; null for text that is no JSON message.
     */
    public static java.lang.String getType(java.lang.String message) {
        try {
            return new JSONObject(message).getString("name");
        } catch (JSONException e) {
            return null;
        }
    }

    public static boolean isJsonMessage(java.lang.String message) {
        return getType(message) != null;
    }

    /**
     * An answer that is no JSON message carries nothing the SDK reads; it is logged.
     */
    public static void handleNonJsonMessage(java.lang.String message) {
        TransaktLog.log(5, "Non-JSON answer received, length " + message.length());
    }

    /**
     * Reads the receipt of a failed reply into error: its error code, and its error message when
     * it has one.
     */
    public static void parseError(java.lang.String message, ErrorResponse error) throws JSONException {
        JSONObject receipt = new JSONObject(message).getJSONObject("receipt");
        error.status = receipt.getInt("error_code");
        error.message = receipt.optString("error_message", null);
    }
}
