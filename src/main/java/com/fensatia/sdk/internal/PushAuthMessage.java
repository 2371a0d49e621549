package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

/**
 * The push-auth request: asks the server for an auth it announced (the service id under the key
 * AuthMessageParser reads it from, and the auth id), when its pushed payload could not be
 * processed on the device. A two-element Vector: the integer 13568, then the enveloped JSON text.
 */
public final class PushAuthMessage extends MessageBuilder {
    public static Vector encode(ConnectionContext context) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringTable.get(35), context.serviceId);
            data.put("auth_id", context.id);
            JSONObject message = MessageBuilder.build("push_auth", "1", "data", data);
            Vector vector = new Vector();
            vector.addElement(13568);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
