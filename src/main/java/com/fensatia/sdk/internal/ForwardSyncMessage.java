/*
 * Wraps a request payload into a forward_sync JSON message via MessageBuilder.build and returns a
 * two-element Vector: the Integer 16384 first, then the message as JSON text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class ForwardSyncMessage extends MessageBuilder {

    public static Vector buildForwardSync(OtpListener otpListener, ForwardRequest request) {
        try {
            final JSONObject dataObject = new JSONObject();
            dataObject.put(StringTable.get(1823), request.payload);
            final JSONObject response = MessageBuilder.build("forward_sync", otpListener.toString(), "forward_sync", dataObject);

            final Vector result = new Vector();
            result.addElement(16384);
            result.addElement(response.toString());
            return result;
        } catch (JSONException e) {
            throw new ForwardSyncException(e.toString());
        }
    }
}
