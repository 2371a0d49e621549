package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON messages exchanged with the server. Each is an envelope
 * {"name": name, "version": version, key: body}; a reply also carries
 * "status": {"code": code, "message": text}, where code 0 is success, and its body sits under the
 * key its "name" gives.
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
     * An answer's envelope, with the answer's status: its type is the status code.
     */
    public static JSONObject build(java.lang.String name, java.lang.String version, java.lang.String key, JSONObject body, ContextAnswerInfo info) {
        try {
            JSONObject message = build(name, version, key, body);
            JSONObject status = new JSONObject();
            status.put("code", info.type);
            message.put("status", status);
            return message;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * The status code of a reply; a reply without a status is malformed and throws.
     */
    public static int readStatus(java.lang.String message) throws JSONException {
        return new JSONObject(message).getJSONObject("status").getInt("code");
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
     * Reads the status of a failed reply into error: its code, and its message when it has one.
     */
    public static void parseError(java.lang.String message, ErrorResponse error) throws JSONException {
        JSONObject status = new JSONObject(message).getJSONObject("status");
        error.status = status.getInt("code");
        error.message = status.optString("message", null);
    }
}
