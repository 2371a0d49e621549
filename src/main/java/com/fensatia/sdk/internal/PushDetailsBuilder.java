/*
 * Builds a push_details message at version 1 from a PushDetails object. It returns a two-element
 * Vector: the fixed code 13568, followed by the message's JSON text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class PushDetailsBuilder extends MessageBuilder {
    public static Vector build(PushDetails details) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(StringTable.get(521), details.value);
            payload.put("push", details.push);
            payload.put("app_id", details.appId);
            JSONObject message = MessageBuilder.build("push_details", "1", "data", payload);
            Vector vector = new Vector();
            vector.addElement(13568);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            // JSONException is rethrown unchecked with only its text, so callers need no checked
            // handling.
            throw new RuntimeException(e.toString());
        }
    }
}
